/*
 * Writes the body of a tight task-list item: the raw done or not-done marker chosen from the
 * item's state, followed by the item's rendered children.
 */
package tasklist.markdown;

import com.vladsch.flexmark.html.HtmlWriter;

import com.vladsch.flexmark.html.renderer.NodeRendererContext;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;

import com.vladsch.flexmark.util.html.HtmlAppendableBase;

public class ItemTextAppender implements Runnable{

    public final HtmlWriter output;
    public final TaskListItem node;
    public final NodeRendererContext visitor;
    public final TaskListItemRenderer owner;

    public ItemTextAppender(TaskListItemRenderer owner,
                     HtmlWriter output, TaskListItem node,
                     NodeRendererContext visitor
    ) {
        this.owner = owner;
        this.output = output;
        this.node = node;
        this.visitor = visitor;
    }

    @Override
    public void run() {
        HtmlAppendableBase bufferOut = this.output;
        String classString = this.node.isItemDoneMarker() ?
            this.owner.taskItemClass :
            this.owner.checkedClass;
        // The marker is written raw, without escaping, and always comes before the children.
        bufferOut.raw(classString);
        this.visitor.renderChildren(this.node);
    }
}
