// Stand-in for androidx.fragment.app.Fragment: a plain class whose FragmentManager puts the view it makes into a
// container of its activity and moves it through onCreate, onCreateView, onViewCreated, onStart, onResume and back.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements m_2, LifecycleOwner {
    FragmentActivity activity;
    FragmentManager manager;
    int containerId;
    int state = FragmentManager.NONE;
    private Bundle arguments;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private t0_2 viewLifecycleOwner;

    /** Lifecycle step as callers test it: 7 and above is resumed. */
    public int e_3 = -1;
    /** Set while the fragment is hidden. */
    public boolean C;
    /** Set once the fragment has been removed from its activity. */
    public boolean D;
    /** The view made by onCreateView, or null. */
    public View I;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** True while the fragment is added to an activity. */
    public boolean E() {
        return activity != null && !D;
    }

    public View getView() {
        return I;
    }

    public FragmentActivity g() {
        return activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public FragmentActivity b0() {
        return requireActivity();
    }

    public FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The host of this fragment: its activity. */
    public FragmentActivity requireHost() {
        return requireActivity();
    }

    /** The inflater of the views of this fragment: its activity's. */
    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireActivity());
    }

    public android.content.res.Resources getResources() {
        return requireActivity().getResources();
    }

    /** Sets the arguments. */
    public void h0(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** The lifecycle owner of this fragment's view. */
    public t0_2 D() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    void performCreate(ViewGroup container) {
        D = false;
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        state = FragmentManager.CREATED;
        e_3 = 1;
        View view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            I = view;
            viewLifecycleOwner = new t0_2();
            viewLifecycleOwner.e();
            FragmentManager.detachView(view);
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    void performStart() {
        onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        state = FragmentManager.STARTED;
        e_3 = 5;
    }

    void performResume() {
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        state = FragmentManager.RESUMED;
        e_3 = 7;
    }

    void performPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        state = FragmentManager.STARTED;
        e_3 = 5;
    }

    void performStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        state = FragmentManager.CREATED;
        e_3 = 1;
    }

    void performDestroy() {
        if (I != null) {
            viewLifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroyView();
            FragmentManager.detachView(I);
            I = null;
            viewLifecycleOwner = null;
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        state = FragmentManager.NONE;
        e_3 = -1;
        D = true;
    }
}
