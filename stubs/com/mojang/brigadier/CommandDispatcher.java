// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>(null);

	public void register(Node<S> literal) { root.then(literal); }

	public int execute(String input, S source) {
		Node<S> node = root;
		for (String word : input.split(" "))
			if ((node = node.get(word)) == null || !node.requirement.test(source)) throw new IllegalArgumentException(input);
		return java.util.Objects.requireNonNull(node.command, input).applyAsInt(new CommandContext<>(source));
	}

	public static class Node<S> extends java.util.HashMap<String, Node<S>> {
		final String name;
		Predicate<S> requirement = source -> true;
		ToIntFunction<CommandContext<S>> command;

		public Node(String name) { this.name = name; }
		public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Node<S> then(Node<S> child) { put(child.name, child); return this; }
		public Node<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	}
}
