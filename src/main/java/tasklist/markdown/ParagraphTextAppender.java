package tasklist.markdown;

import html.HtmlWriter;

import render.AttributePart;
import render.RenderContext;

import spans.SourceSpan;

import taskitems.TaskListItem;

import writer.TextWriter;

/**
 * Body of a loose task item's li: a p that carries paragraphClass, the source span and the
 * TASK_ITEM_PARAGRAPH part.
 */
public class ParagraphTextAppender implements Runnable{

    public final HtmlWriter output;
    public final TaskListItem node;
    public final SourceSpan sourceRange;
    public final RenderContext visitor;
    public final TaskListItemRenderer owner;

    public ParagraphTextAppender(TaskListItemRenderer owner,
                                 HtmlWriter output, SourceSpan sourceRange,
                                 TaskListItem node, RenderContext visitor
    ) {
        this.owner = owner;
        this.output = output;
        this.sourceRange = sourceRange;
        this.node = node;
        this.visitor = visitor;
    }

    @Override
    public void run() {
        if (!owner.paragraphClass.isEmpty()) {
            output.attr("class", owner.paragraphClass);
        }

        HtmlWriter bufferOut = output;

        // In loose items the span is attached to the p, not the li.
        bufferOut.setSourcePosition(
                sourceRange.getStart(),
                sourceRange.getEnd()
        );

        // Marks this p so it can be told apart from ordinary paragraphs.
        AttributePart taskItemMarker = TaskListItemRenderer.itemType;
        bufferOut.attributesEnabled = true;
        bufferOut.attributePart = taskItemMarker;
        bufferOut.tag(
                "p",
                new Runnable() {
                    @Override
                    public void run() {
                        TextWriter bufferOut = output;
                        // Same choice as in ItemTextAppender: taskItemClass when checked,
                        // checkedClass otherwise. The text is appended before the children.
                        String classString = node.isChecked() ?
                                owner.taskItemClass :
                                owner.checkedClass;
                        bufferOut.out.append(classString);
                        visitor.renderChildren(node);
                    }
                }
        );

    }
}
