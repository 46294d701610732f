/*
 * Binds the activity_bilan_formes layout to a BilanFromesViewModel, keeping its text, visibility
 * and click handling in step with the model. The constructor locates 31 views and calls
 * invalidateAll. setModel and onFieldChange record what changed as bits in mDirtyFlags, which is
 * guarded by synchronized(this). executeBindings reads those bits, fetches only the affected
 * observable values, re-registers observers, and writes text, visibility and listeners onto the
 * views. The nested OnClickListenerImpl classes forward each tap to one model method. They are
 * reused across binding passes, and only the model they point at is replaced.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.R;

public class ActivityBilanFormesBinding extends android.databinding.ViewDataBinding {
	/**
	 * Null because this layout maps no included sub-layouts, so mapBindings has no include slots
	 * to fill.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views that have an id but carry no binding expression, keyed to their slot in the bindings
	 * array. Slots 0 to 28 hold the bound views, so the two titles take slots 29 and 30, which is
	 * why mapBindings is sized 31.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.calories_title, 29);
		sViewsWithIds.put(R.id.imc_title, 30);
	}
	// views
	public final android.widget.Button bilanFormeAttachmentButton;
	/**
	 * Views with ids are exposed as public fields so callers can reach them directly. Bound views
	 * without ids stay private as mboundViewN.
	 */
	public final android.widget.Button bilanFormeBookingButton;
	public final android.widget.TextView bilanFormeNotes;
	public final android.widget.TextView caloriesTitle;
	public final android.widget.TextView imcTitle;
	/**
	 * The number in each mboundView name is the view's slot in the bindings array. For example,
	 * mboundView14 is bindings[14], the TextView that shows the physique value.
	 */
	private final android.widget.ScrollView mboundView0;
	private final android.widget.RelativeLayout mboundView1;
	private final android.widget.ImageView mboundView10;
	private final android.widget.RelativeLayout mboundView11;
	private final android.widget.TextView mboundView12;
	private final android.widget.RelativeLayout mboundView13;
	private final android.widget.TextView mboundView14;
	private final android.widget.RelativeLayout mboundView15;
	private final android.widget.TextView mboundView16;
	private final android.widget.RelativeLayout mboundView17;
	private final android.widget.TextView mboundView18;
	private final android.widget.RelativeLayout mboundView19;
	private final android.widget.ImageView mboundView20;
	private final android.widget.RelativeLayout mboundView21;
	private final android.widget.ImageView mboundView22;
	private final android.widget.RelativeLayout mboundView23;
	private final android.widget.ImageView mboundView24;
	private final android.widget.RelativeLayout mboundView25;
	private final android.widget.ImageView mboundView26;
	private final android.widget.TextView mboundView27;
	private final android.widget.RelativeLayout mboundView3;
	private final android.widget.RelativeLayout mboundView5;
	private final android.widget.TextView mboundView6;
	private final android.widget.RelativeLayout mboundView7;
	private final android.widget.TextView mboundView8;
	private final android.widget.RelativeLayout mboundView9;
	// variables
	private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel mModel;
	/**
	 * Each listener is created on the first pass with a non-null model and kept afterwards. Later
	 * passes only retarget it with setValue, so new listener objects are not allocated on every
	 * rebind.
	 */
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl mOnNotesClickListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl1 mChangePhysiqueListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl10 mChangeCaloriesListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl11 mOpenGraisseuseListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl12 mOpenPoidsListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl13 mOpenMusculaireListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl2 mChangeSexListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl3 mOnClickAttachmentButtonListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl4 mShowIMCListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl5 mChangeTailleListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl6 mChangeBirthdayListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl7 mOpenHydriqueListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl8 mOnClickBookingListener;
	private com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl9 mOpenMensurationsListener;

	/**
	 * Builds the binding over an already inflated root. bind() calls it only after checking the
	 * root's layout tag.
	 */
	public ActivityBilanFormesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// 10 is the number of observable slots, matching local field ids 0 to 9 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 10);
		// mapBindings walks the view tree and places each tagged or listed view at its slot, from
		// 0 to 30.
		final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
		this.bilanFormeAttachmentButton = (android.widget.Button) bindings[4];
		// Clearing the tag after the view is located removes the binding marker from it. The two
		// title views at slots 29 and 30 were found by id, not by tag, so they are not cleared.
		this.bilanFormeAttachmentButton.setTag(null);
		this.bilanFormeBookingButton = (android.widget.Button) bindings[2];
		this.bilanFormeBookingButton.setTag(null);
		this.bilanFormeNotes = (android.widget.TextView) bindings[28];
		this.bilanFormeNotes.setTag(null);
		this.caloriesTitle = (android.widget.TextView) bindings[29];
		this.imcTitle = (android.widget.TextView) bindings[30];
		this.mboundView0 = (android.widget.ScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (android.widget.ImageView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (android.widget.TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (android.widget.TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (android.widget.TextView) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView20 = (android.widget.ImageView) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView22 = (android.widget.ImageView) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (android.widget.ImageView) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView26 = (android.widget.ImageView) bindings[26];
		this.mboundView26.setTag(null);
		this.mboundView27 = (android.widget.TextView) bindings[27];
		this.mboundView27.setTag(null);
		this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (android.widget.TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
		this.mboundView9.setTag(null);
		// Attaches this binding to the root view so the binding can be looked up again from that
		// view.
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings pass writes every text, visibility
		// and listener.
		invalidateAll();
	}

	/**
	 * Assigns 0x800 rather than OR-ing it in, which replaces any other pending bits, including the
	 * all-ones starting value of mDirtyFlags. Every mask tested in executeBindings contains 0x800,
	 * so the next pass refreshes all views.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * Reports true while any dirty bit is still waiting for executeBindings to consume it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only variable id 2, the model, is accepted. Any other id returns false, which tells the
	 * caller this binding ignored it. A value of the wrong type fails with a ClassCastException at
	 * the cast.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		switch (variableId) {
			case 2 :
				setModel((com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel) variable);
				return true;
		}
		return false;
	}

	/**
	 * Sets bit 0x400, which appears in every mask in executeBindings. A new model, including null,
	 * therefore rebinds every view and moves every observer registration onto the new model's
	 * fields.
	 */
	public void setModel(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel Model) {
		this.mModel = Model;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		// Tells observers of this binding that its model variable (id 2) changed, then schedules a
		// rebind.
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	public com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel getModel() {
		return mModel;
	}

	/**
	 * The local field id is the slot given to updateRegistration. Slots 0 to 9 are birthday,
	 * physique, calories, taille, mAttachmentEnabled, sex, fcm, bookingBilanTitle, imc and
	 * mBookingBilanEnabled. They map to dirty bits 0x1 through 0x200 in that order. Returning true
	 * lets the base class schedule a rebind. An unknown slot returns false and changes nothing.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModelBirthday((android.databinding.ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeModelPhysique((android.databinding.ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeModelCalories((android.databinding.ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeModelTaille((android.databinding.ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeModelMAttachmentEnabled((android.databinding.ObservableBoolean) object, fieldId);
			case 5 :
				return onChangeModelSex((android.databinding.ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeModelFcm((android.databinding.ObservableField<String>) object, fieldId);
			case 7 :
				return onChangeModelBookingBilanTitle((android.databinding.ObservableField<String>) object, fieldId);
			case 8 :
				return onChangeModelImc((android.databinding.ObservableField<String>) object, fieldId);
			case 9 :
				return onChangeModelMBookingBilanEnabled((android.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks the birthday bit 0x1. Any other fieldId returns false, so no rebind is
	 * requested. The nine handlers below follow the same rule, each with its own bit.
	 */
	private boolean onChangeModelBirthday(android.databinding.ObservableField<String> modelBirthday, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelPhysique(android.databinding.ObservableField<String> modelPhysique, int fieldId) {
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
	private boolean onChangeModelCalories(android.databinding.ObservableField<String> modelCalories, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelTaille(android.databinding.ObservableField<String> modelTaille, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelMAttachmentEnabled(android.databinding.ObservableBoolean modelMAttachmentEnabled, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelSex(android.databinding.ObservableField<String> modelSex, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelFcm(android.databinding.ObservableField<String> modelFcm, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelBookingBilanTitle(android.databinding.ObservableField<String> modelBookingBilanTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeModelImc(android.databinding.ObservableField<String> modelImc, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * The highest observable bit, 0x200. Bits 0x400 and 0x800 belong to setModel and
	 * invalidateAll, not to any observed field.
	 */
	private boolean onChangeModelMBookingBilanEnabled(android.databinding.ObservableBoolean modelMBookingBilanEnabled, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs in two phases. First it computes values and listeners for the dirty groups only. Then
	 * it writes them onto the views under the same masks, so each view is touched only when its
	 * source changed.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and cleared under the lock. A change that arrives while binding is
		// in progress sets fresh bits and gets another pass, instead of being wiped out when this
		// pass ends.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// A local snapshot of the model keeps this whole pass consistent even if setModel runs
		// concurrently.
		com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel model = mModel;
		java.lang.String modelBirthdayGet = null;
		java.lang.String modelPhysiqueGet = null;
		java.lang.String modelCaloriesGet = null;
		java.lang.String modelTailleGet = null;
		java.lang.String modelImcGet = null;
		java.lang.String modelFcmGet = null;
		java.lang.String modelSexGet = null;
		java.lang.String modelBookingBilanTitleGet = null;
		android.databinding.ObservableField<java.lang.String> modelBirthday = null;
		android.databinding.ObservableField<java.lang.String> modelPhysique = null;
		android.databinding.ObservableField<java.lang.String> modelCalories = null;
		android.databinding.ObservableField<java.lang.String> modelTaille = null;
		android.databinding.ObservableField<java.lang.String> modelSex = null;
		android.databinding.ObservableField<java.lang.String> modelFcm = null;
		android.databinding.ObservableField<java.lang.String> modelBookingBilanTitle = null;
		android.databinding.ObservableField<java.lang.String> modelImc = null;
		android.databinding.ObservableBoolean modelMAttachmentEnabled = null;
		android.databinding.ObservableBoolean modelMBookingBilanEnabled = null;
		boolean modelMAttachmentEnabledGet = false;
		boolean modelMBookingBilanEnabledGet = false;
		int modelMAttachmentEnabledViewVISIBLEViewGONE = 0;
		int modelMBookingBilanEnabledViewVISIBLEViewGONE = 0;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl onNotesClickListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl1 changePhysiqueListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl2 changeSexListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl3 onClickAttachmentButtonListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl4 showIMCListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl5 changeTailleListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl6 changeBirthdayListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl7 openHydriqueListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl8 onClickBookingListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl9 openMensurationsListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl10 changeCaloriesListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl11 openGraisseuseListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl12 openPoidsListener = null;
		com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding.OnClickListenerImpl13 openMusculaireListener = null;

		// 0xfff covers bits 0x1 to 0x800, every bit that can be set from outside this method.
		if ((dirtyFlags & 0xfffL) != 0) {


			// 0xc00 means the model was replaced or everything was invalidated. If the model is
			// null this block is skipped, all listener locals stay null, and the write phase
			// detaches every click listener.
			if ((dirtyFlags & 0xc00L) != 0 && model != null) {
				if (mOnNotesClickListener == null) {
					mOnNotesClickListener = new OnClickListenerImpl();
				}
				// setValue returns the listener itself when the model is non-null, so the local
				// becomes the reused instance pointed at the current model.
				onNotesClickListener = mOnNotesClickListener.setValue(model);

				if (mChangePhysiqueListener == null) {
					mChangePhysiqueListener = new OnClickListenerImpl1();
				}
				changePhysiqueListener = mChangePhysiqueListener.setValue(model);

				if (mChangeSexListener == null) {
					mChangeSexListener = new OnClickListenerImpl2();
				}
				changeSexListener = mChangeSexListener.setValue(model);

				if (mOnClickAttachmentButtonListener == null) {
					mOnClickAttachmentButtonListener = new OnClickListenerImpl3();
				}
				onClickAttachmentButtonListener = mOnClickAttachmentButtonListener.setValue(model);

				if (mShowIMCListener == null) {
					mShowIMCListener = new OnClickListenerImpl4();
				}
				showIMCListener = mShowIMCListener.setValue(model);

				if (mChangeTailleListener == null) {
					mChangeTailleListener = new OnClickListenerImpl5();
				}
				changeTailleListener = mChangeTailleListener.setValue(model);

				if (mChangeBirthdayListener == null) {
					mChangeBirthdayListener = new OnClickListenerImpl6();
				}
				changeBirthdayListener = mChangeBirthdayListener.setValue(model);

				if (mOpenHydriqueListener == null) {
					mOpenHydriqueListener = new OnClickListenerImpl7();
				}
				openHydriqueListener = mOpenHydriqueListener.setValue(model);

				if (mOnClickBookingListener == null) {
					mOnClickBookingListener = new OnClickListenerImpl8();
				}
				onClickBookingListener = mOnClickBookingListener.setValue(model);

				if (mOpenMensurationsListener == null) {
					mOpenMensurationsListener = new OnClickListenerImpl9();
				}
				openMensurationsListener = mOpenMensurationsListener.setValue(model);

				if (mChangeCaloriesListener == null) {
					mChangeCaloriesListener = new OnClickListenerImpl10();
				}
				changeCaloriesListener = mChangeCaloriesListener.setValue(model);

				if (mOpenGraisseuseListener == null) {
					mOpenGraisseuseListener = new OnClickListenerImpl11();
				}
				openGraisseuseListener = mOpenGraisseuseListener.setValue(model);

				if (mOpenPoidsListener == null) {
					mOpenPoidsListener = new OnClickListenerImpl12();
				}
				openPoidsListener = mOpenPoidsListener.setValue(model);

				if (mOpenMusculaireListener == null) {
					mOpenMusculaireListener = new OnClickListenerImpl13();
				}
				openMusculaireListener = mOpenMusculaireListener.setValue(model);
			}
			// 0xc01 combines full invalidate, model change and the birthday bit. For a change to
			// calories only, dirtyFlags is 0x4, so 0x4 & 0xc01 is 0 and the birthday text is
			// neither re-read nor rewritten.
			if ((dirtyFlags & 0xc01L) != 0) {

					if (model != null) {
						// read model.birthday
						modelBirthday = model.birthday;
					}
					// Registration happens before the read, and even when the field is null. This
					// moves the observer off the previously bound field, so edits to an old
					// model's field no longer trigger rebinds here.
					updateRegistration(0, modelBirthday);


					// A null field leaves modelBirthdayGet null, which the write phase passes on
					// to the TextView as its text.
					if (modelBirthday != null) {
						// read model.birthday.get()
						modelBirthdayGet = modelBirthday.get();
					}
			}
			if ((dirtyFlags & 0xc02L) != 0) {

					if (model != null) {
						// read model.physique
						modelPhysique = model.physique;
					}
					updateRegistration(1, modelPhysique);


					if (modelPhysique != null) {
						// read model.physique.get()
						modelPhysiqueGet = modelPhysique.get();
					}
			}
			if ((dirtyFlags & 0xc04L) != 0) {

					if (model != null) {
						// read model.calories
						modelCalories = model.calories;
					}
					updateRegistration(2, modelCalories);


					if (modelCalories != null) {
						// read model.calories.get()
						modelCaloriesGet = modelCalories.get();
					}
			}
			if ((dirtyFlags & 0xc08L) != 0) {

					if (model != null) {
						// read model.taille
						modelTaille = model.taille;
					}
					updateRegistration(3, modelTaille);


					if (modelTaille != null) {
						// read model.taille.get()
						modelTailleGet = modelTaille.get();
					}
			}
			if ((dirtyFlags & 0xc10L) != 0) {

					if (model != null) {
						// read model.mAttachmentEnabled
						modelMAttachmentEnabled = model.mAttachmentEnabled;
					}
					updateRegistration(4, modelMAttachmentEnabled);


					if (modelMAttachmentEnabled != null) {
						// read model.mAttachmentEnabled.get()
						modelMAttachmentEnabledGet = modelMAttachmentEnabled.get();
					}
				// Bit 0x2000 or 0x1000 is added to the local copy to record which branch of the
				// visibility choice was taken.
				if((dirtyFlags & 0xc10L) != 0) {
					if(modelMAttachmentEnabledGet) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}
				// A missing or false mAttachmentEnabled gives GONE, so the attachment button is
				// removed from the layout rather than merely hidden.
				if(modelMAttachmentEnabledGet) {
						modelMAttachmentEnabledViewVISIBLEViewGONE = View.VISIBLE;
				}
				else {
						modelMAttachmentEnabledViewVISIBLEViewGONE = View.GONE;
				}
			}
			if ((dirtyFlags & 0xc20L) != 0) {

					if (model != null) {
						// read model.sex
						modelSex = model.sex;
					}
					updateRegistration(5, modelSex);


					if (modelSex != null) {
						// read model.sex.get()
						modelSexGet = modelSex.get();
					}
			}
			if ((dirtyFlags & 0xc40L) != 0) {

					if (model != null) {
						// read model.fcm
						modelFcm = model.fcm;
					}
					updateRegistration(6, modelFcm);


					if (modelFcm != null) {
						// read model.fcm.get()
						modelFcmGet = modelFcm.get();
					}
			}
			if ((dirtyFlags & 0xc80L) != 0) {

					if (model != null) {
						// read model.bookingBilanTitle
						modelBookingBilanTitle = model.bookingBilanTitle;
					}
					updateRegistration(7, modelBookingBilanTitle);


					if (modelBookingBilanTitle != null) {
						// read model.bookingBilanTitle.get()
						modelBookingBilanTitleGet = modelBookingBilanTitle.get();
					}
			}
			// 0xd00 is 0x800 | 0x400 | 0x100. Because the imc bit is 0x100, this mask leaves the
			// 0xcXX pattern used by the lower bits.
			if ((dirtyFlags & 0xd00L) != 0) {

					if (model != null) {
						// read model.imc
						modelImc = model.imc;
					}
					updateRegistration(8, modelImc);


					if (modelImc != null) {
						// read model.imc.get()
						modelImcGet = modelImc.get();
					}
			}
			// 0xe00 is 0x800 | 0x400 | 0x200, covering the booking-enabled flag at bit 0x200.
			if ((dirtyFlags & 0xe00L) != 0) {

					if (model != null) {
						// read model.mBookingBilanEnabled
						modelMBookingBilanEnabled = model.mBookingBilanEnabled;
					}
					updateRegistration(9, modelMBookingBilanEnabled);


					if (modelMBookingBilanEnabled != null) {
						// read model.mBookingBilanEnabled.get()
						modelMBookingBilanEnabledGet = modelMBookingBilanEnabled.get();
					}
				if((dirtyFlags & 0xe00L) != 0) {
					if(modelMBookingBilanEnabledGet) {
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x4000L;
					}
				}
				// As with the attachment flag, a null or false value hides the booking button with
				// GONE, and true shows it.
				if(modelMBookingBilanEnabledGet) {
						modelMBookingBilanEnabledViewVISIBLEViewGONE = View.VISIBLE;
				}
				else {
						modelMBookingBilanEnabledViewVISIBLEViewGONE = View.GONE;
				}
			}
		}

			// The write phase starts here. Each test reuses the mask that produced its value, so a
			// value the first phase skipped is never written as a stale null.
			if ((dirtyFlags & 0xc02L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelPhysiqueGet);
			}
			// Each row layout and the text or image inside it get the same listener, so tapping
			// anywhere on a row has the same effect. mboundView1 shares the booking button's
			// handler, and mboundView3 shares the attachment button's handler.
			if ((dirtyFlags & 0xc00L) != 0) {
				this.bilanFormeAttachmentButton.setOnClickListener(onClickAttachmentButtonListener);
				this.bilanFormeBookingButton.setOnClickListener(onClickBookingListener);
				this.bilanFormeNotes.setOnClickListener(onNotesClickListener);
				this.mboundView1.setOnClickListener(onClickBookingListener);
				this.mboundView10.setOnClickListener(openPoidsListener);
				this.mboundView11.setOnClickListener(changeTailleListener);
				this.mboundView12.setOnClickListener(changeTailleListener);
				this.mboundView13.setOnClickListener(changePhysiqueListener);
				this.mboundView14.setOnClickListener(changePhysiqueListener);
				this.mboundView15.setOnClickListener(changeCaloriesListener);
				this.mboundView16.setOnClickListener(changeCaloriesListener);
				this.mboundView17.setOnClickListener(showIMCListener);
				this.mboundView18.setOnClickListener(showIMCListener);
				this.mboundView19.setOnClickListener(openGraisseuseListener);
				this.mboundView20.setOnClickListener(openGraisseuseListener);
				this.mboundView21.setOnClickListener(openMusculaireListener);
				this.mboundView22.setOnClickListener(openMusculaireListener);
				this.mboundView23.setOnClickListener(openHydriqueListener);
				this.mboundView24.setOnClickListener(openHydriqueListener);
				this.mboundView25.setOnClickListener(openMensurationsListener);
				this.mboundView26.setOnClickListener(openMensurationsListener);
				this.mboundView3.setOnClickListener(onClickAttachmentButtonListener);
				this.mboundView5.setOnClickListener(changeSexListener);
				this.mboundView6.setOnClickListener(changeSexListener);
				this.mboundView7.setOnClickListener(changeBirthdayListener);
				this.mboundView8.setOnClickListener(changeBirthdayListener);
				this.mboundView9.setOnClickListener(openPoidsListener);
			}
			// The booking button's visibility follows mBookingBilanEnabled, and its label comes
			// from bookingBilanTitle at the 0xc80 check below.
			if ((dirtyFlags & 0xe00L) != 0) {
				this.bilanFormeBookingButton.setVisibility(modelMBookingBilanEnabledViewVISIBLEViewGONE);
			}
			if ((dirtyFlags & 0xc10L) != 0) {
				this.bilanFormeAttachmentButton.setVisibility(modelMAttachmentEnabledViewVISIBLEViewGONE);
			}
			if ((dirtyFlags & 0xc80L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.bilanFormeBookingButton, modelBookingBilanTitleGet);
			}
			if ((dirtyFlags & 0xc04L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelCaloriesGet);
			}
			// Text writes happen in this order for each group: birthday to mboundView8, imc to
			// mboundView18, taille to mboundView12, fcm to mboundView27 and sex to mboundView6.
			if ((dirtyFlags & 0xc01L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelBirthdayGet);
			}
			if ((dirtyFlags & 0xd00L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelImcGet);
			}
			if ((dirtyFlags & 0xc08L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelTailleGet);
			}
			if ((dirtyFlags & 0xc40L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, modelFcmGet);
			}
			if ((dirtyFlags & 0xc20L) != 0) {
				android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSexGet);
			}
	}

	/**
	 * Uses the default binding component. DataBindingUtil.inflate creates the view under root and
	 * returns the binding bound to it.
	 */
	public static ActivityBilanFormesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ActivityBilanFormesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bilan_formes, root, attachToRoot, bindingComponent);
	}
	public static ActivityBilanFormesBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and without attaching, then binds the resulting view directly
	 * through bind().
	 */
	public static ActivityBilanFormesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_bilan_formes, null, false), bindingComponent);
	}
	public static ActivityBilanFormesBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The root must carry the layout tag of this layout. Any other view, including one from a
	 * different layout, makes this throw a RuntimeException that shows the tag it found.
	 */
	public static ActivityBilanFormesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/activity_bilan_formes_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityBilanFormesBinding(bindingComponent, view);
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
		/**
		 * The model this stub forwards to. It is replaced on each binding pass that sees the model
		 * change.
		 */
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		/**
		 * Returns null for a null model, so the binding installs no listener at all instead of one
		 * that has nothing to call.
		 */
		public OnClickListenerImpl13 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		/**
		 * Passes the tapped view straight to the model's openMusculaire method.
		 */
		@Override
		public void onClick(android.view.View arg0) {
			this.value.openMusculaire(arg0); 
		}
	}
	public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		/**
		 * Same pattern as the other stubs. This one forwards taps on the weight row and its image
		 * to openPoids.
		 */
		public OnClickListenerImpl12 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.openPoids(arg0); 
		}
	}
	public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl11 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.openGraisseuse(arg0); 
		}
	}
	public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl10 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.changeCalories(arg0); 
		}
	}
	public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl9 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.openMensurations(arg0); 
		}
	}
	public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		/**
		 * The booking stub serves two views, the booking button and the mboundView1 layout.
		 */
		public OnClickListenerImpl8 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickBooking(arg0); 
		}
	}
	public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl7 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.openHydrique(arg0); 
		}
	}
	public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl6 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.changeBirthday(arg0); 
		}
	}
	public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl5 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.changeTaille(arg0); 
		}
	}
	public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl4 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.showIMC(arg0); 
		}
	}
	public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		/**
		 * The attachment stub is shared by the attachment button and the mboundView3 layout.
		 */
		public OnClickListenerImpl3 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickAttachmentButton(arg0); 
		}
	}
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl2 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.changeSex(arg0); 
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		public OnClickListenerImpl1 setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.changePhysique(arg0); 
		}
	}
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value;
		/**
		 * Handles taps on the notes view. Like every stub, it returns itself only when given a
		 * non-null model.
		 */
		public OnClickListenerImpl setValue(com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onNotesClick(arg0); 
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
