/*
 * Builds the tool menu screen and attaches a click handler to each of its six tiles. Two tiles
 * open RelationActivity through its launcher with the argument 0 or 1, three start
 * MultiFunctionActivity, CompassActivity or RulerActivity by Intent, and one switches the torch
 * through TorchController. The binding is created in onCreateView and the listeners are attached
 * in onViewCreated, so everything that reads the binding runs after inflation. Provider hands out
 * one shared fragment kept in a static field.
 */
package com.tools.box.magnetometer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tools.box.CompassActivity;
import com.tools.box.DrawableIds;
import com.tools.box.RelationActivity;
import com.tools.box.binding.ToolsFragmentBinding;
import com.tools.box.light.MultiFunctionActivity;
import com.tools.box.tools.RulerActivity;
import com.tools.box.utils.TorchController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuFragment extends Fragment {
    /**
     * Shared by Provider.get and the static accessors below; it stays null until the first get
     * call.
     */
    private static MenuFragment instance;
    /**
     * The public Provider constructor only forwards to the private one, so the null marker passed
     * here has no effect.
     */
    public static final Provider provider = new Provider(null);
    private ToolsFragmentBinding binding;
    /**
     * Starts false, so the first tap on the flashlight tile calls turnOn; only turnOn and turnOff
     * change it.
     */
    private boolean flashlightOn;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Kept in a field because initListeners and updateSwitchIcon read the same binding after
        // this method returns.
        this.binding = ToolsFragmentBinding.inflate(layoutInflater);
        ToolsFragmentBinding toolsFragmentBinding = this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding);
        View root = toolsFragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "dataBind!!.root");
        return root;
    }

    private final void initListeners() {
        // The hosting activity is handed to TorchController before any tile can be tapped, so
        // torch calls made from onFlashlightClick run with a context already set.
        TorchController.setContext(requireActivity());
        ToolsFragmentBinding toolsFragmentBinding = this.binding;
        // When the binding is null no listeners are attached and the tiles do nothing;
        // onCreateView sets it before onViewCreated calls this method.
        if (toolsFragmentBinding != null) {
            toolsFragmentBinding.relationFirst.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onRelationFirstClick(MenuFragment.this, view);
                }
            });
            toolsFragmentBinding.relationSecond.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onRelationSecondClick(MenuFragment.this, view);
                }
            });
            toolsFragmentBinding.flashlight.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onFlashlightClick(MenuFragment.this, view);
                }
            });
            toolsFragmentBinding.multiFunction.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onMultiFunctionClick(MenuFragment.this, view);
                }
            });
            toolsFragmentBinding.compass.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onCompassClick(MenuFragment.this, view);
                }
            });
            toolsFragmentBinding.ruler.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    MenuFragment.onRulerClick(MenuFragment.this, view);
                }
            });
        }
    }

    private static final void onRelationFirstClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        RelationActivity.Launcher launcher = RelationActivity.launcher;
        FragmentActivity requireActivity = menuFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The second argument is the only difference from onRelationSecondClick, which passes 1 to
        // the same launcher.
        launcher.start(requireActivity, 0);
    }

    private static final void onRelationSecondClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        RelationActivity.Launcher launcher = RelationActivity.launcher;
        FragmentActivity requireActivity = menuFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        launcher.start(requireActivity, 1);
    }

    private static final void onFlashlightClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        // Taps alternate: false leads to turnOn, which sets true, and the next tap leads to
        // turnOff.
        if (!menuFragment.flashlightOn) {
            menuFragment.turnOn();
        } else {
            menuFragment.turnOff();
        }
    }

    private static final void onMultiFunctionClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the tap arrives.
        menuFragment.startActivity(new Intent(menuFragment.requireActivity(), MultiFunctionActivity.class));
    }

    private static final void onCompassClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        menuFragment.startActivity(new Intent(menuFragment.requireActivity(), CompassActivity.class));
    }

    private static final void onRulerClick(MenuFragment menuFragment, View view) {
        Intrinsics.checkNotNullParameter(menuFragment, "menuFragment");
        menuFragment.startActivity(new Intent(menuFragment.requireActivity(), RulerActivity.class));
    }

    private final void turnOn() {
        // The torch is switched first, then the icon is updated while the flag still holds the old
        // value, and only then is the flag written; moving the flag write above updateSwitchIcon
        // would swap the icons.
        TorchController.startTorch();
        updateSwitchIcon();
        this.flashlightOn = true;
    }

    private final void turnOff() {
        TorchController.stopTorch();
        updateSwitchIcon();
        this.flashlightOn = false;
    }

    // Runs before flashlightOn changes, so the icon shows the state being switched to.
    private final void updateSwitchIcon() {
        // Example: in turnOn the flag is still false, so the "on" drawable is set; in turnOff the
        // flag is still true, so the code falls through to the "off" drawable.
        if (!this.flashlightOn) {
            ToolsFragmentBinding toolsFragmentBinding = this.binding;
            Intrinsics.checkNotNull(toolsFragmentBinding);
            toolsFragmentBinding.flashlightIcon.setImageResource(DrawableIds.group_switch_flashlight_on);
            return;
        }
        ToolsFragmentBinding toolsFragmentBinding = this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding);
        toolsFragmentBinding.flashlightIcon.setImageResource(DrawableIds.group_switch_flashlight_off);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Listeners are attached here rather than in onCreateView's return path so the binding
        // they read already holds the inflated views.
        initListeners();
    }

    public static final class Provider {
        private Provider() {
        }

        public Provider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first call creates the fragment and stores it; later calls return that same object
         * until setInstance replaces it.
         */
        public final MenuFragment get() {
            if (MenuFragment.getInstance() == null) {
                MenuFragment.setInstance(new MenuFragment());
            }
            MenuFragment instance = MenuFragment.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }

    public static final MenuFragment getInstance() {
        return instance;
    }

    /**
     * Passing null clears the shared fragment, so the next Provider.get call creates a new one.
     */
    public static final void setInstance(MenuFragment menuFragment) {
        instance = menuFragment;
    }
}
