/*
 * Stand-in for the map SDK's command manager (the SDK itself can't be had here): the undo/redo
 * stack. Adding a command carries it out; undo takes it back and redo carries it out again. A new
 * command drops what could be redone.
 */
package com.esri.arcgisruntime.internal.convert;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CommandManager {

  /** An edit that can be carried out and taken back. */
  public interface Command {

    void execute();

    void undo();
  }

  private final Deque<Command> mDone = new ArrayDeque<>();
  private final Deque<Command> mUndone = new ArrayDeque<>();

  public void add(Command command) {
    command.execute();
    mDone.push(command);
    mUndone.clear();
  }

  public void undo() {
    if (canUndo()) {
      Command command = mDone.pop();
      command.undo();
      mUndone.push(command);
    }
  }

  public void redo() {
    if (canRedo()) {
      Command command = mUndone.pop();
      command.execute();
      mDone.push(command);
    }
  }

  public boolean canUndo() {
    return !mDone.isEmpty();
  }

  public boolean canRedo() {
    return !mUndone.isEmpty();
  }

  public void clear() {
    mDone.clear();
    mUndone.clear();
  }
}
