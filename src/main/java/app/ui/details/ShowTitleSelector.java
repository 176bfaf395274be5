package app.ui.details;

import app.dlna.VodItem;

import gb.Function1;

import hb.Lambda;

public final class ShowTitleSelector extends Lambda implements Function1 {
  public static final ShowTitleSelector instance = new ShowTitleSelector();

  @Override
  public Object invoke(Object pw) {
    return ((VodItem) pw).info.title;
  }

  public ShowTitleSelector() {
    super(1);
  }
}
