/*
 * Renders TaskListItem nodes to HTML as li elements, in tight or loose form according to the list
 * options. The constructor reads marker strings and CSS classes from the configuration once. The
 * single handler from getNodeRenderingHandlers sets the li attributes and hands the body to
 * ItemTextAppender for tight items or ParagraphTextAppender for loose ones, and both read those
 * fields back through the renderer. TaskListRendererFactory builds one renderer per configuration.
 */
package tasklist.markdown;

import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler.CustomNodeRenderer;

import com.vladsch.flexmark.html.renderer.AttributablePart;
import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;

import com.vladsch.flexmark.parser.ListOptions;

import com.vladsch.flexmark.util.data.DataHolder;

import com.vladsch.flexmark.util.sequence.BasedSequence;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListExtension;

import java.util.HashSet;
import java.util.Set;

import com.vladsch.flexmark.util.ast.Node;

public class TaskListItemRenderer implements NodeRenderer {

    /**
     * Attribute part placed on the p element of loose items.
     */
    public static final AttributablePart itemType = new AttributablePart("TASK_ITEM_PARAGRAPH");

    /**
     * Holds the ITEM_DONE_MARKER value, written raw before the content of completed items.
     */
    public final String taskItemClass;
    /**
     * Holds the ITEM_NOT_DONE_MARKER value, written raw before the content of items not done.
     */
    public final String checkedClass;
    /**
     * Holds the TIGHT_ITEM_CLASS value; when it is empty, tight li elements get no class
     * attribute.
     */
    public final String listClass;
    /**
     * Holds the LOOSE_ITEM_CLASS value; when it is empty, loose li elements get no class
     * attribute.
     */
    public final String uncheckedClass;
    /**
     * Holds the PARAGRAPH_CLASS value; when it is empty, the p of a loose item gets no class
     * attribute.
     */
    public final String paragraphClass;

    /**
     * List options used to decide whether an item is tight.
     */
    public final ListOptions listRenderer;


    public TaskListItemRenderer(DataHolder config) {
        this.taskItemClass = config.get(TaskListExtension.ITEM_DONE_MARKER);
        this.checkedClass = config.get(TaskListExtension.ITEM_NOT_DONE_MARKER);
        this.listClass = config.get(TaskListExtension.TIGHT_ITEM_CLASS);
        this.uncheckedClass = config.get(TaskListExtension.LOOSE_ITEM_CLASS);
        this.paragraphClass = config.get(TaskListExtension.PARAGRAPH_CLASS);
        this.listRenderer = ListOptions.get(config);
    }

    @Override
    public Set<NodeRenderingHandler<?>> getNodeRenderingHandlers() {
        HashSet<NodeRenderingHandler<?>> priorities = new HashSet<>();
        priorities.add(
            new NodeRenderingHandler<>(
                TaskListItem.class,
                new CustomNodeRenderer<TaskListItem>() {

                    @Override
                    public void render(TaskListItem node, NodeRendererContext context, HtmlWriter builder) {
                        TaskListItem taskItem = (TaskListItem) node;
                        TaskListItemRenderer renderer = TaskListItemRenderer.this;
                        Node parent = taskItem.getParent();

                        // Source positions cover the item's own text when paragraph-line positions
                        // are requested or the item has no parent. Otherwise they cover the
                        // parent's text.
                        BasedSequence sourceRange =
                                context.getHtmlOptions().sourcePositionParagraphLines || parent == null ?
                                taskItem.getChars() :
                                parent.getChars();

                        // Tight items put the class and source position on the li itself. Loose
                        // items leave the source position to the inner p.
                        if (renderer.listRenderer.isTightListItem(taskItem)) {
                            if (!renderer.listClass.isEmpty()) {
                                builder.attr("class", renderer.listClass);
                            }
                            builder.srcPos(
                                    sourceRange.getStartOffset(),
                                    sourceRange.getEndOffset()
                            );
                            AttributablePart taskItemMarker = CoreNodeRenderer.TIGHT_LIST_ITEM;
                            builder.withAttr();
                            builder.withAttr(taskItemMarker);
                            builder.withCondIndent();
                            builder.tag(
                                    "li",
                                    new ItemTextAppender(renderer, builder, taskItem, context)
                            );
                        } else {
                            if (!renderer.uncheckedClass.isEmpty()) {
                                builder.attr("class", renderer.uncheckedClass);
                            }
                            AttributablePart uncheckMarker = CoreNodeRenderer.LOOSE_LIST_ITEM;
                            builder.withAttr();
                            builder.withAttr(uncheckMarker);
                            builder.tag(
                                    "li",
                                    true,
                                    false,
                                    new ParagraphTextAppender(renderer, builder, sourceRange, taskItem, context)
                            );
                        }
                    }
                }
            )
        );
        return priorities;
    }

    /**
     * Lets flexmark create a renderer from each configuration it is given.
     */
    public static class TaskListRendererFactory implements NodeRendererFactory {

        @Override
        public NodeRenderer apply(DataHolder config) {
            return new TaskListItemRenderer(config);
        }
    }

}
