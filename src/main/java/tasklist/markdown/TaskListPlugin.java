/*
 * Runs as a flexmark block pre-processor that turns list items with a task checkbox suffix into
 * TaskListItem nodes during parsing. The factory registers it for bullet items, ordered items and
 * paragraphs, and marks it as affecting global scope. preProcess then replaces each matching list
 * item in the tree and reports the swap to the parser state.
 */
package tasklist.markdown;

import com.vladsch.flexmark.parser.block.ParserState;

import com.vladsch.flexmark.parser.block.BlockPreProcessor;
import com.vladsch.flexmark.parser.block.BlockPreProcessorFactory;

import java.util.HashSet;
import java.util.Set;

import com.vladsch.flexmark.ast.BulletListItem;
import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ast.OrderedListItem;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.util.ast.Block;
import com.vladsch.flexmark.util.ast.Document;

public class TaskListPlugin  implements BlockPreProcessor {

    /**
     * A list item whose marker is followed by "[ ]", "[x]" or "[X]" is replaced in place by a
     * TaskListItem that takes over its children; other blocks are left alone.
     */
    @Override
    public void preProcess(ParserState state, Block block) {
        // Skipping existing TaskListItem blocks keeps an item that was already converted from
        // being converted again.
        if (block instanceof ListItem && !(block instanceof TaskListItem)) {
            ListItem listItem = (ListItem) block;
            // The comparison is exact, so any other suffix text leaves the block an ordinary list
            // item.
            String suffix = listItem.getMarkerSuffix().toString();
            if (suffix.equals("[ ]") || suffix.equals("[x]") || suffix.equals("[X]")) {
                TaskListItem taskItem = new TaskListItem(listItem);
                // Inserting the new node before unlinking the old one keeps it in the same place
                // among its siblings.
                listItem.insertBefore(taskItem);
                listItem.unlink();
                // Both calls keep the parser state's block bookkeeping in line with the change to
                // the tree.
                state.blockAdded(taskItem);
                state.blockRemoved(listItem);
            }
        }
    }

    public static class TaskListPluginFactory implements BlockPreProcessorFactory {

            @Override
            public BlockPreProcessor apply(ParserState node) {
                Document document = (Document) node.getProperties();
                return new TaskListPlugin();
            }

            public Object create(Object node) {
                ParserState documentNode = (ParserState) node;
                documentNode.getProperties();
                return new TaskListPlugin();
            }

            @Override
            public boolean affectsGlobalScope() {
                return true;
            }

            @Override
            public Set<Class<? extends Block>> getBlockTypes() {
                // Paragraph is listed, but preProcess changes only list items, so paragraphs pass
                // through unchanged.
                HashSet<Class<? extends Block>> blockTypes = new HashSet<>();
                blockTypes.add(BulletListItem.class);
                blockTypes.add(OrderedListItem.class);
                blockTypes.add(Paragraph.class);
                return blockTypes;
            }

            @Override
            public Set<Class<?>> getAfterDependents() {
                return null;
            }

            @Override
            public Set<Class<?>> getBeforeDependents() {
                return null;
            }
        }

}
