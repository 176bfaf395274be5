package app.player3;

import app.template.CodeLoader;

/**
 * Runs a new CodeLoader synchronously on the calling thread on every invoke.
 */
public final class CodeLoadAction extends hb.i_2 implements gb.a_2 {
  public static final CodeLoadAction instance = new CodeLoadAction();

  @Override // gb.a_2
  public Object invoke() {
    new CodeLoader().run();
    return wa.h_2.a;
  }

  public CodeLoadAction() {
    super(0);
  }
}
