/*
 * Named linked list of values whose toString prints name{v1, v2} in link order.
 */
package util.base;

import java.util.Arrays;

public final class ValueList {
	public final String name;
	public final Node head;
	public Node tail;
	public ValueList(String name) {
		// head is an empty sentinel: values start at head.next, and tail begins as the head
		// itself.
		this.head = new Node();
		this.tail = this.head;
		this.name = name;
	}
	
	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder(32);
		result.append(name).append('{');
		String prefix = "";
		for (Node node = head.next; node != null; node = node.next) {
			Object value = node.value;
			result.append(prefix);
			// arrays are printed with their contents, without the surrounding brackets
			if (value != null && value.getClass().isArray()) {
				// For example, int[]{1, 2} wrapped this way prints as [[1, 2]], and cutting the
				// first and last characters leaves [1, 2].
				String v = Arrays.deepToString(new Object[] {value});
				result.append(v, 1, v.length() - 1);
			} else {
				result.append(value);
			}
			prefix = ", ";
		}
		return result.append('}').toString();
	}
	
	public static class Node {
		public Object value;
		public Node next;
	}
}
