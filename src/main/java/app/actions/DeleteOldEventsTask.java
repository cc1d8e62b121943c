/*
 * Serves two roles, chosen by the constructor used. As an EventDatabase.Function it runs a stored
 * SQL statement and then purges events with 16 or more attempts. As a task failure listener it
 * invokes a stored callback.
 */
package app.actions;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

import persistence.EventDatabase;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeleteOldEventsTask implements OnFailureListener, EventDatabase.Function {
  // Either an SQL statement or a callback, depending on how the instance is used.
  public final Object value;

  @Override
  public final Object apply(Object input) {
    String statement = (String) this.value;
    SQLiteDatabase database = (SQLiteDatabase) input;
    database.compileStatement(statement).execute();
    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
    return null;
  }

  @Override
  public final void onFailure(Exception e) {
    Function0 listener = (Function0) this.value;
    listener.invoke();
  }

  public DeleteOldEventsTask(Function0 listener) {
    value = listener;
  }

  public DeleteOldEventsTask(String statement) {
    value = statement;
  }
}
