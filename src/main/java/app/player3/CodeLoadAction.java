/*
 * Function0 that creates a fresh CodeLoader and runs it on each call; the shared instance keeps no
 * state, so one object serves every caller.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.template.CodeLoader;

public final class CodeLoadAction extends Lambda implements Function0 {
  public static final CodeLoadAction instance = new CodeLoadAction();

  @Override // Function0
  public Object invoke() {
    new CodeLoader().run();
    return Unit.INSTANCE;
  }

  public CodeLoadAction() {
    super(0);
  }
}
