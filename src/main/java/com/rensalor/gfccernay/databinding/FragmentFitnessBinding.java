/*
 * Data-binds a fitness screen that shows one of two body outlines, each covered with radio
 * buttons, plus an image, and routes taps on them to a FitnessViewModel. The constructor gathers
 * every view from the inflated layout, then invalidateAll marks everything stale so that the first
 * executeBindings pass reads the model. setModel, and changes reported by the model's observable
 * image and isMan fields, set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * refreshes only the affected views. The static inflate and bind methods are the entry points;
 * bind rejects any view whose root tag does not name this layout.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.view.View;

/**
 * Holds direct references to the layout's views and the current model, and keeps the views in sync
 * with that model through a bitmask of pending changes.
 */
public class FragmentFitnessBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings works with no included layouts and no extra id-only view
     * table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each radio button is a selectable region on one of the two outlines; executeBindings gives
     * all of them the same click listener, which forwards the tapped view to the model's select
     * method.
     */
    public final android.widget.RadioButton fitnessAbductors;
    public final android.widget.RadioButton fitnessAbductors2;
    public final android.widget.RadioButton fitnessAbs;
    public final android.widget.RadioButton fitnessAdductors;
    public final android.widget.RadioButton fitnessBack;
    public final android.widget.RadioButton fitnessBack2;
    public final android.widget.RadioButton fitnessBack3;
    public final android.widget.RadioButton fitnessBiceps;
    public final android.widget.RadioButton fitnessBiceps2;
    public final android.widget.RadioButton fitnessCalves;
    public final android.widget.RadioButton fitnessCalves2;
    public final android.widget.RadioButton fitnessCalves3;
    public final android.widget.RadioButton fitnessCalves4;
    public final android.widget.RadioButton fitnessChest;
    /**
     * Root of the layout; it sits at index 0 of the array that mapBindings returns.
     */
    public final android.widget.RelativeLayout fitnessContainer;
    public final android.widget.RadioButton fitnessFeAbductors;
    public final android.widget.RadioButton fitnessFeAbductors2;
    public final android.widget.RadioButton fitnessFeAbductors3;
    public final android.widget.RadioButton fitnessFeAbductors4;
    public final android.widget.RadioButton fitnessFeAbs;
    public final android.widget.RadioButton fitnessFeAdductors;
    public final android.widget.RadioButton fitnessFeBack;
    public final android.widget.RadioButton fitnessFeBack2;
    public final android.widget.RadioButton fitnessFeBack3;
    public final android.widget.RadioButton fitnessFeBiceps;
    public final android.widget.RadioButton fitnessFeBiceps2;
    public final android.widget.RadioButton fitnessFeCalves;
    public final android.widget.RadioButton fitnessFeCalves2;
    public final android.widget.RadioButton fitnessFeCalves3;
    public final android.widget.RadioButton fitnessFeCalves4;
    public final android.widget.RadioButton fitnessFeChest;
    public final android.widget.RadioButton fitnessFeCuisses;
    public final android.widget.RadioButton fitnessFeCuisses2;
    public final android.widget.RadioButton fitnessFeCuisses3;
    public final android.widget.RadioButton fitnessFeCuisses4;
    public final android.widget.RadioButton fitnessFeCuisses5;
    public final android.widget.RadioButton fitnessFeForearms;
    public final android.widget.RadioButton fitnessFeForearms2;
    public final android.widget.RadioButton fitnessFeForearms3;
    public final android.widget.RadioButton fitnessFeForearms4;
    public final android.widget.RadioButton fitnessFeGlutes;
    public final android.widget.RadioButton fitnessFeLumbars;
    public final android.widget.RadioButton fitnessFeObliques;
    public final android.widget.RadioButton fitnessFeObliques2;
    public final android.widget.RadioButton fitnessFeShoulder;
    public final android.widget.RadioButton fitnessFeShoulder2;
    public final android.widget.RadioButton fitnessFeShoulder3;
    public final android.widget.RadioButton fitnessFeShoulder4;
    public final android.widget.RadioButton fitnessFeShoulder5;
    public final android.widget.RadioButton fitnessFeShoulder6;
    public final android.widget.RadioButton fitnessFeTraps;
    public final android.widget.RadioButton fitnessFeTriceps;
    public final android.widget.RadioButton fitnessFeTriceps2;
    public final android.widget.RadioButton fitnessForearms;
    public final android.widget.RadioButton fitnessForearms2;
    public final android.widget.RadioButton fitnessForearms3;
    public final android.widget.RadioButton fitnessForearms4;
    public final android.widget.RadioButton fitnessGlutes;
    public final android.widget.RadioButton fitnessGlutes2;
    public final android.widget.RadioButton fitnessGlutes3;
    public final android.widget.RadioButton fitnessIschios;
    public final android.widget.RadioButton fitnessLumbars;
    public final android.widget.RadioButton fitnessObliques;
    public final android.widget.RadioButton fitnessObliques2;
    public final android.widget.RadioButton fitnessQuads;
    public final android.widget.RadioButton fitnessQuads2;
    public final android.widget.RadioButton fitnessShoulder;
    public final android.widget.RadioButton fitnessShoulder2;
    public final android.widget.RadioButton fitnessShoulder3;
    public final android.widget.RadioButton fitnessShoulder4;
    public final android.widget.RadioButton fitnessTraps;
    public final android.widget.RadioButton fitnessTriceps;
    public final android.widget.RadioButton fitnessTriceps2;
    /**
     * Shows whatever Drawable the model's image field holds; it is set again whenever that field
     * or the model changes.
     */
    public final android.widget.ImageView image;
    /**
     * Outline shown when the model's isMan is true; tapping its background calls the model's
     * unselectAll.
     */
    public final android.support.percent.PercentRelativeLayout skeletonMan;
    /**
     * Outline shown when isMan is false, null or unreadable, so it is the default whenever no
     * model is set.
     */
    public final android.support.percent.PercentRelativeLayout skeletonWoman;
    // variables
    private com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel mModel;
    // listeners
    private com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl1 mSelectListener;
    /**
     * Both listener objects are created once, on the first bind with a non-null model, and are
     * then reused with the model swapped in through setValue, so a rebind never allocates new
     * listeners.
     */
    private com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl mUnselectAllListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The view must already have been inflated from the fragment_fitness layout; the static bind
     * method checks this before calling.
     */
    public FragmentFitnessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 tracks model.image and slot 1 tracks
        // model.isMan, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree and returns an array of 76 entries indexed by binding position, so
        // each cast below depends on the layout placing the right view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds);
        // Each view is cast from its fixed slot and its tag is cleared, which leaves the tag free
        // once its view has been located.
        this.fitnessAbductors = (android.widget.RadioButton) bindings[32];
        this.fitnessAbductors.setTag(null);
        this.fitnessAbductors2 = (android.widget.RadioButton) bindings[34];
        this.fitnessAbductors2.setTag(null);
        this.fitnessAbs = (android.widget.RadioButton) bindings[8];
        this.fitnessAbs.setTag(null);
        this.fitnessAdductors = (android.widget.RadioButton) bindings[14];
        this.fitnessAdductors.setTag(null);
        this.fitnessBack = (android.widget.RadioButton) bindings[22];
        this.fitnessBack.setTag(null);
        this.fitnessBack2 = (android.widget.RadioButton) bindings[23];
        this.fitnessBack2.setTag(null);
        this.fitnessBack3 = (android.widget.RadioButton) bindings[24];
        this.fitnessBack3.setTag(null);
        this.fitnessBiceps = (android.widget.RadioButton) bindings[6];
        this.fitnessBiceps.setTag(null);
        this.fitnessBiceps2 = (android.widget.RadioButton) bindings[10];
        this.fitnessBiceps2.setTag(null);
        this.fitnessCalves = (android.widget.RadioButton) bindings[16];
        this.fitnessCalves.setTag(null);
        this.fitnessCalves2 = (android.widget.RadioButton) bindings[17];
        this.fitnessCalves2.setTag(null);
        this.fitnessCalves3 = (android.widget.RadioButton) bindings[35];
        this.fitnessCalves3.setTag(null);
        this.fitnessCalves4 = (android.widget.RadioButton) bindings[36];
        this.fitnessCalves4.setTag(null);
        this.fitnessChest = (android.widget.RadioButton) bindings[4];
        this.fitnessChest.setTag(null);
        // Index 0 is the root view passed in, so the container and root are the same object.
        this.fitnessContainer = (android.widget.RelativeLayout) bindings[0];
        this.fitnessContainer.setTag(null);
        this.fitnessFeAbductors = (android.widget.RadioButton) bindings[50];
        this.fitnessFeAbductors.setTag(null);
        this.fitnessFeAbductors2 = (android.widget.RadioButton) bindings[56];
        this.fitnessFeAbductors2.setTag(null);
        this.fitnessFeAbductors3 = (android.widget.RadioButton) bindings[71];
        this.fitnessFeAbductors3.setTag(null);
        this.fitnessFeAbductors4 = (android.widget.RadioButton) bindings[72];
        this.fitnessFeAbductors4.setTag(null);
        this.fitnessFeAbs = (android.widget.RadioButton) bindings[45];
        this.fitnessFeAbs.setTag(null);
        this.fitnessFeAdductors = (android.widget.RadioButton) bindings[53];
        this.fitnessFeAdductors.setTag(null);
        this.fitnessFeBack = (android.widget.RadioButton) bindings[62];
        this.fitnessFeBack.setTag(null);
        this.fitnessFeBack2 = (android.widget.RadioButton) bindings[63];
        this.fitnessFeBack2.setTag(null);
        this.fitnessFeBack3 = (android.widget.RadioButton) bindings[65];
        this.fitnessFeBack3.setTag(null);
        this.fitnessFeBiceps = (android.widget.RadioButton) bindings[43];
        this.fitnessFeBiceps.setTag(null);
        this.fitnessFeBiceps2 = (android.widget.RadioButton) bindings[47];
        this.fitnessFeBiceps2.setTag(null);
        this.fitnessFeCalves = (android.widget.RadioButton) bindings[57];
        this.fitnessFeCalves.setTag(null);
        this.fitnessFeCalves2 = (android.widget.RadioButton) bindings[58];
        this.fitnessFeCalves2.setTag(null);
        this.fitnessFeCalves3 = (android.widget.RadioButton) bindings[74];
        this.fitnessFeCalves3.setTag(null);
        this.fitnessFeCalves4 = (android.widget.RadioButton) bindings[75];
        this.fitnessFeCalves4.setTag(null);
        this.fitnessFeChest = (android.widget.RadioButton) bindings[40];
        this.fitnessFeChest.setTag(null);
        this.fitnessFeCuisses = (android.widget.RadioButton) bindings[51];
        this.fitnessFeCuisses.setTag(null);
        this.fitnessFeCuisses2 = (android.widget.RadioButton) bindings[52];
        this.fitnessFeCuisses2.setTag(null);
        this.fitnessFeCuisses3 = (android.widget.RadioButton) bindings[54];
        this.fitnessFeCuisses3.setTag(null);
        this.fitnessFeCuisses4 = (android.widget.RadioButton) bindings[55];
        this.fitnessFeCuisses4.setTag(null);
        this.fitnessFeCuisses5 = (android.widget.RadioButton) bindings[73];
        this.fitnessFeCuisses5.setTag(null);
        this.fitnessFeForearms = (android.widget.RadioButton) bindings[48];
        this.fitnessFeForearms.setTag(null);
        this.fitnessFeForearms2 = (android.widget.RadioButton) bindings[49];
        this.fitnessFeForearms2.setTag(null);
        this.fitnessFeForearms3 = (android.widget.RadioButton) bindings[67];
        this.fitnessFeForearms3.setTag(null);
        this.fitnessFeForearms4 = (android.widget.RadioButton) bindings[69];
        this.fitnessFeForearms4.setTag(null);
        this.fitnessFeGlutes = (android.widget.RadioButton) bindings[70];
        this.fitnessFeGlutes.setTag(null);
        this.fitnessFeLumbars = (android.widget.RadioButton) bindings[68];
        this.fitnessFeLumbars.setTag(null);
        this.fitnessFeObliques = (android.widget.RadioButton) bindings[44];
        this.fitnessFeObliques.setTag(null);
        this.fitnessFeObliques2 = (android.widget.RadioButton) bindings[46];
        this.fitnessFeObliques2.setTag(null);
        this.fitnessFeShoulder = (android.widget.RadioButton) bindings[38];
        this.fitnessFeShoulder.setTag(null);
        this.fitnessFeShoulder2 = (android.widget.RadioButton) bindings[39];
        this.fitnessFeShoulder2.setTag(null);
        this.fitnessFeShoulder3 = (android.widget.RadioButton) bindings[41];
        this.fitnessFeShoulder3.setTag(null);
        this.fitnessFeShoulder4 = (android.widget.RadioButton) bindings[42];
        this.fitnessFeShoulder4.setTag(null);
        this.fitnessFeShoulder5 = (android.widget.RadioButton) bindings[59];
        this.fitnessFeShoulder5.setTag(null);
        this.fitnessFeShoulder6 = (android.widget.RadioButton) bindings[61];
        this.fitnessFeShoulder6.setTag(null);
        this.fitnessFeTraps = (android.widget.RadioButton) bindings[60];
        this.fitnessFeTraps.setTag(null);
        this.fitnessFeTriceps = (android.widget.RadioButton) bindings[64];
        this.fitnessFeTriceps.setTag(null);
        this.fitnessFeTriceps2 = (android.widget.RadioButton) bindings[66];
        this.fitnessFeTriceps2.setTag(null);
        this.fitnessForearms = (android.widget.RadioButton) bindings[11];
        this.fitnessForearms.setTag(null);
        this.fitnessForearms2 = (android.widget.RadioButton) bindings[12];
        this.fitnessForearms2.setTag(null);
        this.fitnessForearms3 = (android.widget.RadioButton) bindings[26];
        this.fitnessForearms3.setTag(null);
        this.fitnessForearms4 = (android.widget.RadioButton) bindings[27];
        this.fitnessForearms4.setTag(null);
        this.fitnessGlutes = (android.widget.RadioButton) bindings[29];
        this.fitnessGlutes.setTag(null);
        this.fitnessGlutes2 = (android.widget.RadioButton) bindings[30];
        this.fitnessGlutes2.setTag(null);
        this.fitnessGlutes3 = (android.widget.RadioButton) bindings[31];
        this.fitnessGlutes3.setTag(null);
        this.fitnessIschios = (android.widget.RadioButton) bindings[33];
        this.fitnessIschios.setTag(null);
        this.fitnessLumbars = (android.widget.RadioButton) bindings[28];
        this.fitnessLumbars.setTag(null);
        this.fitnessObliques = (android.widget.RadioButton) bindings[7];
        this.fitnessObliques.setTag(null);
        this.fitnessObliques2 = (android.widget.RadioButton) bindings[9];
        this.fitnessObliques2.setTag(null);
        this.fitnessQuads = (android.widget.RadioButton) bindings[13];
        this.fitnessQuads.setTag(null);
        this.fitnessQuads2 = (android.widget.RadioButton) bindings[15];
        this.fitnessQuads2.setTag(null);
        this.fitnessShoulder = (android.widget.RadioButton) bindings[3];
        this.fitnessShoulder.setTag(null);
        this.fitnessShoulder2 = (android.widget.RadioButton) bindings[5];
        this.fitnessShoulder2.setTag(null);
        this.fitnessShoulder3 = (android.widget.RadioButton) bindings[18];
        this.fitnessShoulder3.setTag(null);
        this.fitnessShoulder4 = (android.widget.RadioButton) bindings[20];
        this.fitnessShoulder4.setTag(null);
        this.fitnessTraps = (android.widget.RadioButton) bindings[19];
        this.fitnessTraps.setTag(null);
        this.fitnessTriceps = (android.widget.RadioButton) bindings[21];
        this.fitnessTriceps.setTag(null);
        this.fitnessTriceps2 = (android.widget.RadioButton) bindings[25];
        this.fitnessTriceps2.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.skeletonMan = (android.support.percent.PercentRelativeLayout) bindings[2];
        this.skeletonMan.setTag(null);
        this.skeletonWoman = (android.support.percent.PercentRelativeLayout) bindings[37];
        this.skeletonWoman.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, which every mask in
        // executeBindings (0xc, 0xd, 0xe) includes, so the first pass refreshes listeners, image
        // and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with setModel, the change handlers and executeBindings, so writers on
        // other threads cannot lose bits.
        synchronized(this) {
                // Bit meanings used throughout: 0x1 means the image field changed, 0x2 means isMan
                // changed, 0x4 means a new model was set and 0x8 means refresh everything.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later rather than updating views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still show stale data; it returns false only after
            // executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is addressed by numeric id; returns false so the
     * caller can tell that this layout has no variable with that id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the id this binding uses for the model variable, the same one passed to
            // notifyPropertyChanged in setModel.
            case 2 :
                setModel((com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel) variable);
                break;
            default:
                // Unknown ids are ignored and the passed object is neither stored nor cast.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting the same model again, or null, still marks the binding dirty and schedules a rebind.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel Model) {
        // The field is written outside the lock; executeBindings reads it once into a local, so a
        // single pass uses one model throughout.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks, so a new model refreshes the listeners, the
            // image and the outline visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model property changed, then schedules the view
        // update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a change that arrives while views are
        // being updated sets fresh bits, which lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // no listener, no drawable and isMan treated as false.
        boolean modelIsManGet = false;
        android.graphics.drawable.Drawable modelImageGet = null;
        com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel model = mModel;
        int modelIsManViewVISIBLEViewGONE = 0;
        boolean notModelIsMan = false;
        int modelIsManViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean modelIsMan = null;
        com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl1 selectListener = null;
        com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl unselectAllListener = null;
        com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl1 selectImpl = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage = null;
        com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl unselectAllImpl = null;

        // 0xf covers all four change bits; with none set the pass does no reading at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners depend only on which model is bound, so only bits 0x4 and 0x8 rebuild
            // them; a change to image or isMan alone leaves them untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model both listener locals stay null and the views below get a
                    // null click listener.
                    if (model != null) {
                        // read model::unselectAll

                        if (mUnselectAllListener == null) {
                            // Created lazily once and cached in the field, so later passes reuse
                            // the same object.
                            unselectAllImpl = new com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl();
                            mUnselectAllListener = unselectAllImpl;
                        }
                        else
                        {
                            unselectAllImpl = mUnselectAllListener;
                        }
                        // setValue stores the model and returns the listener itself; it would
                        // return null only for a null model, which this branch already excludes.
                        unselectAllListener = unselectAllImpl.setValue(model);

                        // read model::select

                        if (mSelectListener == null) {
                            selectImpl = new com.rensalor.gfccernay.databinding.FragmentFitnessBinding.OnClickListenerImpl1();
                            mSelectListener = selectImpl;
                        }
                        else
                        {
                            selectImpl = mSelectListener;
                        }
                        // The select listener follows the same reuse pattern and is shared by
                        // every radio button.
                        selectListener = selectImpl.setValue(model);
                    }




            }
            // Mask 0xd means image changed, model set or full refresh; for example a lone image
            // change (0x1) matches here but not 0xc or 0xe, so only the ImageView is touched.
            if ((dirtyFlags & 0xdL) != 0) {


                    // With a null model, modelImage stays null and the registration below stops
                    // observing any previous image field.
                    if (model != null) {
                        // read model.image
                        modelImage = model.image;
                    }
                    // Starts observing the current image field in slot 0, replacing whatever field
                    // that slot watched before, so later set() calls on it reach
                    // onChangeModelImage.
                    updateRegistration(0, modelImage);


                    // A null field leaves the drawable null, which clears the ImageView.
                    if (modelImage != null) {
                        // read model.image.get()
                        modelImageGet = modelImage.get();
                    }
            }
            // Mask 0xe means isMan changed, model set or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.isMan
                        modelIsMan = model.isMan;
                    }
                    // Observes the model's isMan in slot 1 so that toggling it reaches
                    // onChangeModelIsMan and sets bit 0x2.
                    updateRegistration(1, modelIsMan);


                    // A missing model or missing isMan field leaves modelIsManGet false, which
                    // selects the woman outline.
                    if (modelIsMan != null) {
                        // read model.isMan.get()
                        modelIsManGet = modelIsMan.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsManGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // The two visibilities are always opposite: with isMan true the man outline
                    // gets VISIBLE and the woman outline GONE; with false it is the other way
                    // round, so exactly one outline shows.
                    notModelIsMan = !modelIsManGet;
                    // read model.isMan.get() ? View.VISIBLE : View.GONE
                    modelIsManViewVISIBLEViewGONE = ((modelIsManGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xeL) != 0) {
                    if(notModelIsMan) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !model.isMan.get() ? View.VISIBLE : View.GONE
                    modelIsManViewGONEViewVISIBLE = ((notModelIsMan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same 0xc test as above, so listeners are assigned only in the passes where they were
        // computed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fitnessAbductors.setOnClickListener(selectListener);
            this.fitnessAbductors2.setOnClickListener(selectListener);
            this.fitnessAbs.setOnClickListener(selectListener);
            this.fitnessAdductors.setOnClickListener(selectListener);
            this.fitnessBack.setOnClickListener(selectListener);
            this.fitnessBack2.setOnClickListener(selectListener);
            this.fitnessBack3.setOnClickListener(selectListener);
            this.fitnessBiceps.setOnClickListener(selectListener);
            this.fitnessBiceps2.setOnClickListener(selectListener);
            this.fitnessCalves.setOnClickListener(selectListener);
            this.fitnessCalves2.setOnClickListener(selectListener);
            this.fitnessCalves3.setOnClickListener(selectListener);
            this.fitnessCalves4.setOnClickListener(selectListener);
            this.fitnessChest.setOnClickListener(selectListener);
            this.fitnessFeAbductors.setOnClickListener(selectListener);
            this.fitnessFeAbductors2.setOnClickListener(selectListener);
            this.fitnessFeAbductors3.setOnClickListener(selectListener);
            this.fitnessFeAbductors4.setOnClickListener(selectListener);
            this.fitnessFeAbs.setOnClickListener(selectListener);
            this.fitnessFeAdductors.setOnClickListener(selectListener);
            this.fitnessFeBack.setOnClickListener(selectListener);
            this.fitnessFeBack2.setOnClickListener(selectListener);
            this.fitnessFeBack3.setOnClickListener(selectListener);
            this.fitnessFeBiceps.setOnClickListener(selectListener);
            this.fitnessFeBiceps2.setOnClickListener(selectListener);
            this.fitnessFeCalves.setOnClickListener(selectListener);
            this.fitnessFeCalves2.setOnClickListener(selectListener);
            this.fitnessFeCalves3.setOnClickListener(selectListener);
            this.fitnessFeCalves4.setOnClickListener(selectListener);
            this.fitnessFeChest.setOnClickListener(selectListener);
            this.fitnessFeCuisses.setOnClickListener(selectListener);
            this.fitnessFeCuisses2.setOnClickListener(selectListener);
            this.fitnessFeCuisses3.setOnClickListener(selectListener);
            this.fitnessFeCuisses4.setOnClickListener(selectListener);
            this.fitnessFeCuisses5.setOnClickListener(selectListener);
            this.fitnessFeForearms.setOnClickListener(selectListener);
            this.fitnessFeForearms2.setOnClickListener(selectListener);
            this.fitnessFeForearms3.setOnClickListener(selectListener);
            this.fitnessFeForearms4.setOnClickListener(selectListener);
            this.fitnessFeGlutes.setOnClickListener(selectListener);
            this.fitnessFeLumbars.setOnClickListener(selectListener);
            this.fitnessFeObliques.setOnClickListener(selectListener);
            this.fitnessFeObliques2.setOnClickListener(selectListener);
            this.fitnessFeShoulder.setOnClickListener(selectListener);
            this.fitnessFeShoulder2.setOnClickListener(selectListener);
            this.fitnessFeShoulder3.setOnClickListener(selectListener);
            this.fitnessFeShoulder4.setOnClickListener(selectListener);
            this.fitnessFeShoulder5.setOnClickListener(selectListener);
            this.fitnessFeShoulder6.setOnClickListener(selectListener);
            this.fitnessFeTraps.setOnClickListener(selectListener);
            this.fitnessFeTriceps.setOnClickListener(selectListener);
            this.fitnessFeTriceps2.setOnClickListener(selectListener);
            this.fitnessForearms.setOnClickListener(selectListener);
            this.fitnessForearms2.setOnClickListener(selectListener);
            this.fitnessForearms3.setOnClickListener(selectListener);
            this.fitnessForearms4.setOnClickListener(selectListener);
            this.fitnessGlutes.setOnClickListener(selectListener);
            this.fitnessGlutes2.setOnClickListener(selectListener);
            this.fitnessGlutes3.setOnClickListener(selectListener);
            this.fitnessIschios.setOnClickListener(selectListener);
            this.fitnessLumbars.setOnClickListener(selectListener);
            this.fitnessObliques.setOnClickListener(selectListener);
            this.fitnessObliques2.setOnClickListener(selectListener);
            this.fitnessQuads.setOnClickListener(selectListener);
            this.fitnessQuads2.setOnClickListener(selectListener);
            this.fitnessShoulder.setOnClickListener(selectListener);
            this.fitnessShoulder2.setOnClickListener(selectListener);
            this.fitnessShoulder3.setOnClickListener(selectListener);
            this.fitnessShoulder4.setOnClickListener(selectListener);
            this.fitnessTraps.setOnClickListener(selectListener);
            this.fitnessTriceps.setOnClickListener(selectListener);
            this.fitnessTriceps2.setOnClickListener(selectListener);
            // Taps on either outline background, outside any radio button, go to the model's
            // unselectAll.
            this.skeletonMan.setOnClickListener(unselectAllListener);
            this.skeletonWoman.setOnClickListener(unselectAllListener);
        }
        // Applies the drawable read above; a null drawable clears the image.
        if ((dirtyFlags & 0xdL) != 0) {

            // The static adapter from the data binding library sets the drawable on the ImageView.
            ImageViewBindingAdapter.setImageDrawable(this.image, modelImageGet);
        }
        // Both outlines are updated together so they never show at once.
        if ((dirtyFlags & 0xeL) != 0) {

            this.skeletonMan.setVisibility(modelIsManViewVISIBLEViewGONE);
            this.skeletonWoman.setVisibility(modelIsManViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Model reached when a radio button is clicked; it is replaced on each rebind through
         * setValue.
         */
        private com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel value;
        /**
         * Returns null for a null model so the caller can pass the result straight to
         * setOnClickListener and clear click handling.
         */
        public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view so the model can tell which radio button was tapped.
            this.value.select(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards clicks to the model's unselectAll; it is
     * attached only to the two outline layouts.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel value;
        public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked outline layout as its argument.
            this.value.unselectAll(arg0); 
        }
    }
    /**
     * Called when the observed image field reports a change; fieldId 0 is the notice for the
     * field's own value.
     */
    private boolean onChangeModelImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xd, so the next pass resets just the
                        // ImageView.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Returning false for other field ids tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Counterpart for isMan; a change sets bit 0x2, which matches only mask 0xe, so just the
     * outline visibilities are recomputed.
     */
    private boolean onChangeModelIsMan(android.databinding.ObservableBoolean modelIsMan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the image field and 1 for
        // isMan; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelIsMan((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Uses the library's default binding component.
     */
    public static FragmentFitnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFitnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the
        // fragment_fitness layout; attachToRoot controls whether the inflated view is added to
        // root.
        return android.databinding.DataBindingUtil.<FragmentFitnessBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.fragment_fitness, root, attachToRoot, bindingComponent);
    }
    /**
     * Convenience form that inflates without a parent and with the default component.
     */
    public static FragmentFitnessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFitnessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then goes through bind, so the tag check
        // applies here as well.
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.fragment_fitness, null, false), bindingComponent);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static FragmentFitnessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFitnessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name the fragment_fitness layout; a view from any other layout, or
        // one with a null tag, fails here instead of with a cast error inside the constructor.
        if (!"layout/fragment_fitness_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and view lookup; it does not return a binding already
        // attached to the view.
        return new FragmentFitnessBinding(bindingComponent, view);
    }
}
