package weltetor.common;

import weltetor.sablecc.node.Node;

/**
 * A failure while running a program, with the node that was being visited so that the command
 * line can name the file and the line.
 */
public class MogeException extends Exception {
  private static final long serialVersionUID = 1L;

  private Node node;

  public MogeException(String message, Node node) {
    super(message);
    this.node = node;
  }

  public Node getNode() {
    return node;
  }
}
