package tasklist.markdown;

import parsing.DocumentParserState;

import preprocessing.BlockParserState;
import preprocessing.NodePreProcessor;
import preprocessing.PreProcessorFactory;

import java.util.HashSet;
import java.util.Set;

import ast.Block;
import ast.DocumentNode;
import ast.ListItemNode;
import ast.ParagraphNode;

/**
 * Holds no state. The factory returns a new instance on every call.
 */
public class TaskListPlugin  implements NodePreProcessor {

    public static class TaskListPluginFactory implements PreProcessorFactory {

            @Override
            public NodePreProcessor createForNode(BlockParserState node) {
                DocumentNode document = ((DocumentParserState) node).parser.document;
                return new TaskListPlugin();
            }

            @Override
            public Object create(Object node) {
                BlockParserState documentNode = (BlockParserState) node;
                documentNode.getOptions();
                return new TaskListPlugin();
            }

            @Override
            public boolean isRequired() {
                return true;
            }

            @Override
            public Set<Class<? extends Block>> getBlockTypes() {
                // Applies to list items and paragraphs, with a fresh set built on each call.
                HashSet<Class<? extends Block>> blockTypes = new HashSet<>();
                blockTypes.add(ListItemNode.class);
                blockTypes.add(ParagraphNode.class);
                return blockTypes;
            }

            @Override
            public Set<Class<? extends PreProcessorFactory>> getAfterDependencies() {
                // Returns null, not an empty set, so callers must handle null.
                return null;
            }

            @Override
            public Set<Class<? extends PreProcessorFactory>> getBeforeDependencies() {
                return null;
            }
        }

}
