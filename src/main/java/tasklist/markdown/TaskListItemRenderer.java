package tasklist.markdown;

import html.HtmlWriter;
import html.NodeRenderAction;

import render.AttributePart;
import render.HtmlNodeRenderer;
import render.NodeParts;
import render.RenderContext;
import render.RenderHandler;
import render.RendererFactory;

import listrender.ListRenderOptions;

import options.RenderOptions;

import spans.SourceSpan;

import taskitems.TaskListItem;
import taskitems.TaskListKeys;

import java.util.HashSet;
import java.util.Set;

import ast.Node;

public class TaskListItemRenderer implements HtmlNodeRenderer {

    public static final AttributePart itemType = new AttributePart("TASK_ITEM_PARAGRAPH");

    public final String taskItemClass;
    public final String checkedClass;
    public final String listClass;
    public final String uncheckedClass;
    public final String paragraphClass;

    public final ListRenderOptions listRenderer;


    /**
     * Class names are read once per renderer. An empty value means no class attribute is written
     * for that spot.
     */
    public TaskListItemRenderer(RenderOptions config) {
        this.taskItemClass = config.get(TaskListKeys.TASK_ITEM_CLASS);
        this.checkedClass = config.get(TaskListKeys.CHECKED_CLASS);
        this.listClass = config.get(TaskListKeys.LIST_CLASS);
        this.uncheckedClass = config.get(TaskListKeys.UNCHECKED_CLASS);
        this.paragraphClass = config.get(TaskListKeys.PARAGRAPH_CLASS);
        this.listRenderer = new ListRenderOptions(config);
    }

    @Override
    public Set<RenderHandler<?>> getHandlers() {
        HashSet<RenderHandler<?>> priorities = new HashSet<>();
        priorities.add(
            new RenderHandler<>(
                TaskListItem.class,
                new NodeRenderAction() {

                    @Override
                    public void render(Node node, RenderContext context, HtmlWriter builder) {
                        TaskListItem taskItem = (TaskListItem) node;
                        TaskListItemRenderer renderer = TaskListItemRenderer.this;
                        Node parent = taskItem.parent;

                        // The span comes from the item itself when useNodeSpan is set or the item
                        // has no parent. Otherwise it comes from the parent.
                        SourceSpan sourceRange =
                                context.getOptions().useNodeSpan || parent == null ?
                                taskItem.span :
                                parent.span;

                        // Tight items write their content directly inside li. Loose items wrap it
                        // in a p built by ParagraphTextAppender.
                        if (renderer.listRenderer.isTight(taskItem)) {
                            // A tight item's li gets listClass, and a loose item's li gets
                            // uncheckedClass.
                            if (!renderer.listClass.isEmpty()) {
                                builder.attr("class", renderer.listClass);
                            }
                            // Only the tight branch puts the source span on the li. In the loose
                            // branch the span goes on the inner p instead.
                            builder.setSourcePosition(
                                    sourceRange.getStart(),
                                    sourceRange.getEnd()
                            );
                            AttributePart taskItemMarker = NodeParts.TIGHT_LIST_ITEM;
                            // Attributes and the part marker are set on the writer before the tag
                            // call that emits the element.
                            builder.attributesEnabled = true;
                            builder.attributePart = taskItemMarker;
                            builder.suppressNewline = true;
                            builder.tag(
                                    "li",
                                    new ItemTextAppender(renderer, builder, taskItem, context)
                            );
                        } else {
                            if (!renderer.uncheckedClass.isEmpty()) {
                                builder.attr("class", renderer.uncheckedClass);
                            }
                            AttributePart uncheckMarker = NodeParts.LOOSE_LIST_ITEM;
                            builder.attributesEnabled = true;
                            builder.attributePart = uncheckMarker;
                            builder.tagLine(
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
        // A single handler, registered for TaskListItem nodes only.
        return priorities;
    }

    public static class TaskListRendererFactory implements RendererFactory {

        @Override
        public HtmlNodeRenderer create(RenderOptions config) {
            return new TaskListItemRenderer(config);
        }
    }

}
