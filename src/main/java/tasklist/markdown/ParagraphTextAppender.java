/*
 * Writes the body of a loose task-list item as a p element. The element carries the optional
 * paragraph class, the item's source positions and the TASK_ITEM_PARAGRAPH attribute part, and it
 * contains the done or not-done marker followed by the item's children. TaskListItemRenderer
 * passes it as the content of the li tag.
 */
package tasklist.markdown;

import com.vladsch.flexmark.html.HtmlWriter;

import com.vladsch.flexmark.html.renderer.AttributablePart;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

import com.vladsch.flexmark.util.sequence.BasedSequence;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;

import com.vladsch.flexmark.util.html.HtmlAppendableBase;

public class ParagraphTextAppender implements Runnable{

    public final HtmlWriter output;
    public final TaskListItem node;
    public final BasedSequence sourceRange;
    public final NodeRendererContext visitor;
    public final TaskListItemRenderer owner;

    public ParagraphTextAppender(TaskListItemRenderer owner,
                                 HtmlWriter output, BasedSequence sourceRange,
                                 TaskListItem node, NodeRendererContext visitor
    ) {
        this.owner = owner;
        this.output = output;
        this.sourceRange = sourceRange;
        this.node = node;
        this.visitor = visitor;
    }

    @Override
    public void run() {
        // The class and source position are pending attributes, so they attach to the p tag opened
        // below rather than to the enclosing li. An empty paragraph class adds no attribute.
        if (!owner.paragraphClass.isEmpty()) {
            output.attr("class", owner.paragraphClass);
        }

        HtmlWriter bufferOut = output;

        bufferOut.srcPos(
                sourceRange.getStartOffset(),
                sourceRange.getEndOffset()
        );

        AttributablePart taskItemMarker = TaskListItemRenderer.itemType;
        bufferOut.withAttr();
        // Marking the part lets attribute providers single out this paragraph.
        bufferOut.withAttr(taskItemMarker);
        bufferOut.tag(
                "p",
                new Runnable() {
                    @Override
                    public void run() {
                        HtmlAppendableBase bufferOut = output;
                        // Makes the same marker choice as ItemTextAppender, so tight and loose
                        // items show the same markers.
                        String classString = node.isItemDoneMarker() ?
                                owner.taskItemClass :
                                owner.checkedClass;
                        bufferOut.raw(classString);
                        visitor.renderChildren(node);
                    }
                }
        );

    }
}
