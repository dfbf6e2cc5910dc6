package master;

import java.util.Stack;

/** Stack of the braces open at the current point of the file. */
public class SymbolStack<T> extends Stack<T> {
	/** The top of the stack, left in place. */
	public T getTopOfStack() {
		return peek();
	}
}
