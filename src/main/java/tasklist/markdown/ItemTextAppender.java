package tasklist.markdown;

import html.HtmlWriter;

import render.RenderContext;

import taskitems.TaskListItem;

import writer.TextWriter;

/**
 * Body of a tight task item's li: the class text followed by the item's children.
 */
public class ItemTextAppender implements Runnable{

    public final HtmlWriter output;
    public final TaskListItem node;
    public final RenderContext visitor;
    public final TaskListItemRenderer owner;

    public ItemTextAppender(TaskListItemRenderer owner,
                     HtmlWriter output, TaskListItem node,
                     RenderContext visitor
    ) {
        this.owner = owner;
        this.output = output;
        this.node = node;
        this.visitor = visitor;
    }

    @Override
    public void run() {
        TextWriter bufferOut = this.output;
        // Checked items append taskItemClass and unchecked ones append checkedClass. This choice
        // must match ParagraphTextAppender.
        String classString = this.node.isChecked() ?
            this.owner.taskItemClass :
            this.owner.checkedClass;
        // Written as raw text ahead of the children, not as an attribute.
        bufferOut.out.append(classString);
        this.visitor.renderChildren(this.node);
    }
}
