/*
 * Checks that a list of bindings can be built. Each unique key may have only one binding, and the
 * direct dependencies must not form a cycle. It groups graph nodes by NodeKey and links each node
 * to the nodes that provide its direct dependencies. It then runs a topological sort. If fewer
 * nodes are sorted than bindings were given, it throws and names the bindings that still have
 * edges on both sides.
 */
package app.inject;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DependencyValidator {

    // Checks the binding graph for dependency cycles.
    // Throws IllegalArgumentException when a unique binding is added for a key that already has bindings,
    // and CircularDependencyException when not all bindings can be ordered.
    public static void validateGraph(ArrayList<Binding<?>> bindings) {
        // Each NodeKey maps to the nodes that provide it. A binding with several keys puts its one
        // node into several sets.
        HashMap<NodeKey, Set<GraphNode>> allNodes = new HashMap<>(bindings.size());
        for (Binding<?> binding : bindings) {
            GraphNode node = new GraphNode(binding);

            for (Key2<?> anInterface : binding.keys) {

                // bindingKind 0 marks a unique binding. Other bindings are stored under
                // multiple=true, so a unique binding and set bindings of one key never collide.
                boolean unique = binding.bindingKind == 0;

                NodeKey dependency = new NodeKey(anInterface, !unique);

                var s = allNodes.containsKey(dependency)
                        ? allNodes.get(dependency)
                        : new HashSet<GraphNode>();

                allNodes.put(dependency, s);

                // Example: two unique bindings for key K. The first finds an empty set and is
                // added; the second finds one node and throws.
                if (!s.isEmpty() && unique) {
                    throw new IllegalArgumentException(
                            StringTable.get(11322) + anInterface + StringTable.get(11323));
                }

                s.add(node);
            }
        }

        for (Set<GraphNode> dependencyNodes : allNodes.values()) {
            for (GraphNode node : dependencyNodes) {
                for (var dep : node.binding.dependencies) {
                    // Provider and deferred injections are skipped, so only direct injections can
                    // produce a cycle error.
                    if (dep.injection != Dependency.DIRECT) continue;

                    // An INCLUDE dependency looks up set contributions. Every other type looks up
                    // the unique binding.
                    boolean multiple = dep.type == Dependency.INCLUDE;
                    var key = new NodeKey(dep.key, multiple);
                    Set<GraphNode> nodes = allNodes.get(key);
                    // No bindings for this key: nothing to link.
                    if (nodes == null) continue;

                    // Edges are recorded on both nodes, so the sort can test readiness on one side
                    // and release nodes on the other.
                    for (GraphNode matchingNode : nodes) {
                        node.dependents.add(matchingNode);
                        matchingNode.dependencies.add(node);
                    }
                }
            }
        }

        // Topological sort
        HashSet<GraphNode> uniqueNodes = new HashSet<>();
        // The HashSet keeps one copy of a node that sits under several keys. GraphNode has no
        // equals, so identity decides.
        for (Set<GraphNode> unique : allNodes.values()) {
            uniqueNodes.addAll(unique);
        }
        HashSet<GraphNode> readyNodes = new HashSet<>();
        for (GraphNode node : uniqueNodes) {
            if (node.dependencies.isEmpty()) {
                readyNodes.add(node);
            }
        }
        // Example: A depends directly on B. Linking gives A.dependents={B} and B.dependencies={A}.
        // A starts ready; removing it empties B.dependencies, so numSorted reaches 2. If B also
        // depends on A, neither node starts ready and numSorted stays 0.
        int numSorted = 0;
        while (!readyNodes.isEmpty()) {
            GraphNode node = readyNodes.iterator().next(); // Select any node.
            readyNodes.remove(node);
            numSorted++;
            for (GraphNode dependent : node.dependents) {
                dependent.dependencies.remove(node);
                if (dependent.dependencies.isEmpty()) {
                    readyNodes.add(dependent);
                }
            }
        }
        // Nodes caught in a cycle never reach an empty dependency set, so the count falls short.
        if (numSorted != bindings.size()) {
            ArrayList<Binding<?>> cyclic = new ArrayList<>();
            for (GraphNode node : uniqueNodes) {
                // Nodes with edges on only one side are left out of the message, which keeps it
                // focused on cycle members.
                if (node.dependencies.isEmpty() || node.dependents.isEmpty()) continue;
                cyclic.add(node.binding);
            }
            throw new CircularDependencyException(StringTable.get(11324)
                    + Arrays.toString(cyclic.toArray()));
        }
    }

    /**
     * Wraps one binding with its two edge sets. The sort empties dependencies as it runs, so the
     * nodes are used for one validation only.
     */
    public static final class GraphNode {
        public final Binding<?> binding;
        public final HashSet<GraphNode> dependents = new HashSet<>();
        public final HashSet<GraphNode> dependencies = new HashSet<>();

        public GraphNode(Binding<?> binding) {
            this.binding = binding;
        }
    }

    /**
     * Pairs a binding key with the multiple flag, so unique and set bindings of the same key are
     * stored separately.
     */
    public static final class NodeKey {
        public final Key2<?> key;
        public final boolean multiple;

        public NodeKey(Key2 key, boolean multiple) {
            this.key = key;
            this.multiple = multiple;
        }

        public NodeKey() {
            throw null;
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof NodeKey)) {
                return false;
            }
            NodeKey that = (NodeKey) object;
            return that.key.equals(this.key) && that.multiple == this.multiple;
        }

        @Override
        public int hashCode() {
            // Equality uses key and flag, and this hash mixes the same two fields.
            int hash = (key.hashCode() ^ 1000003) * 1000003;
            return Boolean.valueOf(multiple).hashCode() ^ hash;
        }
    }
}
