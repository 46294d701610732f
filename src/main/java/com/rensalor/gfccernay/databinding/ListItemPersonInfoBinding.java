/*
 * Binds one person row to a PersonInfoItem: its MainText string goes to a TextView, its Image
 * drawable to an ImageView, and its OnClickNext method handles clicks on the whole row. A new
 * model or a change to either observable field only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views they cover. The
 * next-button and text-container views are exposed to callers but receive no bound values, and
 * instances come from the static inflate and bind methods after the layout tag is checked.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.PersonInfoItem;

public class ListItemPersonInfoBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * These entries map two views that have plain ids but no bound values to array slots 3 and 4,
	 * so mapBindings returns them too.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.person_next_button, 3);
		sViewsWithIds.put(R.id.person_list_text, 4);
	}

	public final ImageView personListImage;

	public final LinearLayout personListText;

	private OnClickListenerImpl mOnClickNextListener;

	private final RelativeLayout rootLayout;

	public final ImageView personNextButton;

	private final TextView mainTextView;

	private PersonInfoItem mModel;

	/**
	 * Bit 0x1 means MainText changed, 0x2 Image changed, 0x4 a new model, and 0x8 a full rebind.
	 * The initial -1 holds every bit until invalidateAll sets 0x8.
	 */
	private long mDirtyFlags = -1;

	public ListItemPersonInfoBinding(
			DataBindingComponent bindingComponent, View root) {
		// There are two watch slots: 0 for MainText and 1 for Image.
		super(bindingComponent, root, 2);

		// The array has 5 slots: 0 is the root, 1 the image and 2 the main text from binding tags,
		// while 3 and 4 come from sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);

		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.mainTextView = (TextView) bindings[2];
		this.mainTextView.setTag(null);

		this.personListImage = (ImageView) bindings[1];
		this.personListImage.setTag(null);

		this.personListText = (LinearLayout) bindings[4];
		// These two views are found by id, and executeBindings never touches them.
		this.personNextButton = (ImageView) bindings[3];
		setRootTag(root);
		invalidateAll();

	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 passes every mask in executeBindings (0xc, 0xd, 0xe), so the listener, text and
			// image are all refreshed.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Variable id 2 is the model, and any other id returns false.
		case 2:
			setModel((PersonInfoItem) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(PersonInfoItem Model) {
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public PersonInfoItem getModel() {
		return mModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// The slot numbers match updateRegistration: 0 for MainText and 1 for Image. Other slots
		// change nothing.
		switch (localFieldId) {
		case 0:
			return onChangeModelMainText((ObservableField<String>) object, fieldId);
		case 1:
			return onChangeModelImage((ObservableField<Drawable>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelMainText(ObservableField<String> modelMainText,
										 int fieldId) {
		switch (fieldId) {
		// Only a whole-value change (fieldId 0) marks the field dirty and returns true to request
		// a rebind.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeModelImage(ObservableField<Drawable> modelImage,
									   int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clearing the flags under the lock lets changes during this pass set fresh bits for a
			// later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener onClickNextListener = null;
		android.databinding.ObservableField<String> modelMainText = null;
		com.rensalor.gfccernay.viewmodel.items.PersonInfoItem model = mModel;
		String modelMainTextGet = null;
		android.graphics.drawable.Drawable modelImageGet = null;
		android.databinding.ObservableField<android.graphics.drawable.Drawable> modelImage = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xc = 0x4|0x8, because the listener depends only on which model is bound.
			if ((dirtyFlags & 0xcL) != 0) {

					if (model != null) {
						// read model::OnClickNext
						onClickNextListener = (((mOnClickNextListener == null) ? (mOnClickNextListener = new OnClickListenerImpl()) : mOnClickNextListener).setValue(model));
					}
			}
			// 0xd = 0x1|0x4|0x8 selects the text. An image-only change (0x2) gives 0x2 & 0xd = 0
			// and skips it.
			if ((dirtyFlags & 0xdL) != 0) {

					if (model != null) {
						// read model.MainText
						modelMainText = model.MainText;
					}
					// Registering even a null field keeps slot 0 following the current model's
					// MainText.
					updateRegistration(0, modelMainText);


					if (modelMainText != null) {
						// read model.MainText.get()
						modelMainTextGet = modelMainText.get();
					}
			}
			// 0xe = 0x2|0x4|0x8 selects the image. For example, flags 0x2 pass only this test, so
			// only the drawable is reset.
			if ((dirtyFlags & 0xeL) != 0) {

					if (model != null) {
						// read model.Image
						modelImage = model.Image;
					}
					// Slot 1 now follows this model's Image field.
					updateRegistration(1, modelImage);


					if (modelImage != null) {
						// read model.Image.get()
						modelImageGet = modelImage.get();
					}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// Only the root gets this listener. personNextButton has none set here.
			this.rootLayout.setOnClickListener(onClickNextListener);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextView, modelMainTextGet);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// With a null model or field, the image view receives a null drawable.
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personListImage, modelImageGet);
		}
	}
	// Listener Stub Implementations

	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private PersonInfoItem value;

		public OnClickListenerImpl setValue(PersonInfoItem value) {
			this.value = value;
			// A null item yields no listener, so the row has no click handler at all.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.OnClickNext(arg0);
		}
	}

	public static ListItemPersonInfoBinding inflate(LayoutInflater inflater,
													ViewGroup root, boolean attachToRoot) {
		// This uses the default component, and DataBindingUtil inflates and binds in one step.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemPersonInfoBinding inflate(LayoutInflater inflater,
													ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.list_item_person_info, root, attachToRoot, bindingComponent);
	}

	public static ListItemPersonInfoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemPersonInfoBinding inflate(LayoutInflater inflater,
													DataBindingComponent bindingComponent) {
		// This inflates with no parent, and bind then checks the tag.
		return bind(inflater.inflate(R.layout.list_item_person_info, null, false),
				bindingComponent);
	}

	public static ListItemPersonInfoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemPersonInfoBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only a view carrying this layout's tag is accepted. Any other view, including an
		// untagged one, throws.
		if ("layout/list_item_person_info_0".equals(view.getTag())) {
			return new ListItemPersonInfoBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:"
				+ view.getTag());
	}

}
