package master;

/** Stack of the loops whose scopes are open at the current point of the file. */
public class LoopStack<T> extends SymbolStack<T> {
}
