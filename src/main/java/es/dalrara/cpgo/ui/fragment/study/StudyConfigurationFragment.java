/*
 * Drives the study-configuration screen for one study type: onCreate injects the managers and
 * builds the presenter, and onCreateView hides every section and lets the presenter pick the
 * matching inflateViewFor* method. Each inflateViewFor* method shows its list, spinner or
 * card-count row and wires the floating button. The selected topic, subject or spinner index and
 * the card-count text are kept in fields, and the launchAnimationViewFor* methods read them only
 * after the arc-and-reveal animation ends, then report them to the presenter. onCreate must run
 * before onCreateView, because the presenter used there is created in onCreate.
 */
package es.dalrara.cpgo.ui.fragment.study;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.nineoldandroids.animation.Animator;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentStudyConfigurationBinding;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.presenter.StudyConfigurationPresenter;
import es.dalrara.cpgo.presenter.impl.StudyConfigurationPresenterImpl;
import es.dalrara.cpgo.presenter.impl.StudySessionPresenterImpl;
import es.dalrara.cpgo.ui.adapter.SubjectTreeAdapter;
import es.dalrara.cpgo.ui.adapter.TopicTreeAdapter;
import es.dalrara.cpgo.ui.component.ExpandableSubject;
import es.dalrara.cpgo.ui.view.StudyConfigurationView;

import io.codetail.animation.ArcAnimator;
import io.codetail.animation.Side;
import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class StudyConfigurationFragment extends Fragment implements StudyConfigurationView {

  /**
   * Circular reveal length in milliseconds, used by inflateAnimationRipple.
   */
  public static final int ANIMATION_TIME_SCREEN = 750;
  /**
   * Arc-shift length in milliseconds, used by launchAnimation, so a full launch takes 500 + 750 =
   * 1250 ms before the callback fires.
   */
  public static final int ANIMATION_TIME_FAB = 500;
  public static final String TAG = "StudyConfigurationFragment";

  @Inject
  SharedPreferencesManager mSharedPreferencesManager;
  @Inject
  SubjectManager mSubjectManager;
  @Inject
  CardManager mCardManager;
  private TopicTreeAdapter mTopicTreeAdapter;
  private SubjectTreeAdapter mSubjectTreeAdapter;

  /**
   * View references are filled from the binding in onCreateView and are null before it runs.
   */
  FragmentStudyConfigurationBinding binding;
  RecyclerView mRecyclerView;
  FloatingActionButton mFab;
  View mNumberRootView;
  View mSpinnerRootView;
  /**
   * mSelectTitleView and mListSelectionTitle are bound to the same view: one is used for
   * visibility, the other for its text.
   */
  View mSelectTitleView;
  Spinner mSpinnerSelector;
  TextView mCardNumberPicker;
  TextView mListSelectionTitle, mStudyTypeText;
  FrameLayout mBluePair;
  /**
   * Card-count labels from R.array.display_values; a picker position indexes this array, and
   * requestDialogNumberPicker parses the chosen label as an int.
   */
  private String[] mPickerValues;
  private int mStudyType;
  private View mParent;
  /**
   * Spinner index last picked in failed mode; it stays 0, the first entry, until the spinner
   * reports a selection.
   */
  private int mSpinnerMostFailedChoosen = 0;
  private Subject mSelectedSubject;
  private Topic mSelectedTopic;
  private StudyConfigurationPresenter mPresenter;
  private StudySessionPresenterImpl.OnStudySelected mCallback;
  private AnimationStatus animationStatusCallback;
  /**
   * Reverse lookup from label to picker position, built once by createMap.
   */
  private Map<String, Integer> valuesMap;
  private ArcAnimator mArcShift;

  /**
   * Stores the study type and the callback in the arguments bundle; the callback is put as a
   * Parcelable so it can be read back in onCreate.
   */
  public static StudyConfigurationFragment newInstance(
      int studyType, StudySessionPresenterImpl.OnStudySelected studySelected) {
    StudyConfigurationFragment studyConfigurationFragment = new StudyConfigurationFragment();
    Bundle args = new Bundle();
    args.putInt(StudyManager.STUDY_TYPE, studyType);
    args.putParcelable("OnStudySelected", studySelected);
    studyConfigurationFragment.setArguments(args);
    return studyConfigurationFragment;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Injection must come first, because the injected managers are handed to the presenter a few
    // lines below.
    App.getInstance().getManagerComponent().inject(this);
    mCallback = getArguments().getParcelable("OnStudySelected");
    mStudyType = getArguments().getInt(StudyManager.STUDY_TYPE);
    // mPickerValues must be loaded before createMap, which iterates over it.
    mPickerValues = getResources().getStringArray(R.array.display_values);
    valuesMap = createMap();
    mPresenter = new StudyConfigurationPresenterImpl(this, getContext(), mStudyType, mSubjectManager, mCardManager, mCallback);
    mPresenter.onCreate();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentStudyConfigurationBinding.inflate(inflater, container, false);
    final RevealFrameLayout rootView = binding.getRoot();
    mRecyclerView = binding.fragmentStudyConfigurationRecyclerView;
    mFab = binding.fragmentQuickReviewFab;
    mNumberRootView = binding.fragmentStudyConfigurationNumberRootview;
    mSpinnerRootView = binding.fragmentStudyConfigurationSpinnerRootview;
    mSelectTitleView = binding.fragmentStudyConfigurationMessageSelectTitle;
    mCardNumberPicker = binding.fragmentStudyConfigurationNumberInput;
    mSpinnerSelector = binding.fragmentStudyConfigurationSpinner;
    mListSelectionTitle = binding.fragmentStudyConfigurationMessageSelectTitle;
    mStudyTypeText = binding.fragmentStudyConfigurationSpinnerTitle;
    mBluePair = binding.transitionBluePair;

    // Every section starts hidden and the button is hidden; the presenter's onCreateView call then
    // makes visible only what its study type needs.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mFab.hide();
    mRecyclerView.setVisibility(View.GONE);
    mNumberRootView.setVisibility(View.GONE);
    mSpinnerRootView.setVisibility(View.GONE);
    mSelectTitleView.setVisibility(View.GONE);
    mPresenter.onCreateView();
    // Kept for inflateAnimationRipple, which centres the reveal on this view.
    mParent = rootView;
    return rootView;
  }

  /**
   * Moves the button along a 180-degree arc toward mBluePair; when that ends, the circular reveal
   * starts, and the callback runs only when the reveal ends.
   */
  private void launchAnimation(final AnimationStatus callback) {
    mArcShift = ArcAnimator.createArcShift(mFab, mBluePair, 180, Side.LEFT);
    mArcShift.setDuration(ANIMATION_TIME_FAB);
    mArcShift.addListener(new ViewAnimationUtils.SimpleAnimationListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        inflateAnimationRipple(callback);
      }
    });
    mArcShift.start();
  }

  /**
   * Maps each label to its index; for example, a label "20" at index 2 gives "20" → 2. With
   * duplicate labels the later index wins.
   */
  private Map<String, Integer> createMap() {
    Map<String, Integer> map = new HashMap<>();
    for (int i = 0; i < mPickerValues.length; i++) {
      map.put(mPickerValues[i], i);
    }
    return map;
  }

  /**
   * Topic mode: shows the topic tree, and the button forwards the chosen topic to the presenter
   * for validation.
   */
  @Override
  public void inflateViewForTopic(final List<ExpandableSubject> expandableSubjects) {
    mRecyclerView.setVisibility(View.VISIBLE);
    mSelectTitleView.setVisibility(View.VISIBLE);
    mListSelectionTitle.setText(getResources().getString(R.string.select_topic));
    mFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // With no topic selected, a click does nothing.
        if(mSelectedTopic != null) {
          mPresenter.checkTopicValidation(mSelectedTopic);
        }
      }
    });
    // The tree's select and deselect events keep mSelectedTopic and the button's visibility in
    // step, so the button is visible only while a topic is held.
    mTopicTreeAdapter = new TopicTreeAdapter(getContext(), expandableSubjects, new TopicTreeAdapter.OnTopicClick() {
      @Override
      public void onSelected(Topic topic) {
        mSelectedTopic = topic;
        mFab.show();
      }

      @Override
      public void onDeselected() {
        mSelectedTopic = null;
        mFab.hide();
      }
    });
    mRecyclerView.setAdapter(mTopicTreeAdapter);
    mTopicTreeAdapter.notifyItemRangeChanged(0, expandableSubjects.size());
  }

  @Override
  public void launchAnimationViewForTopic() {
    launchAnimation(new AnimationStatus() {
      @Override
      public void onAnimationComplete() {
        // Reads mSelectedTopic when the animation finishes, not when it started.
        mPresenter.onSelectedTopic(mSelectedTopic);
      }
    });
  }

  /**
   * Quick mode: the spinner lists quick study types, and the number row edits the stored quick
   * card maximum.
   */
  @Override
  public void inflateViewForQuickSelector(final List<String> list) {
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSpinnerSelector.setAdapter(dataAdapter);
    mSpinnerSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The index goes to the presenter, and the button is hidden, so it stays hidden after a
        // type change until something shows it again.
        mPresenter.switchQuickType(i);
        mFab.hide();
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {}
    });
    mCardNumberPicker.setText(String.valueOf(mSharedPreferencesManager.getMaxCardsQuick()));
    mNumberRootView.setVisibility(View.VISIBLE);
    mNumberRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog opens at the stored maximum; a confirmed value is saved to preferences and
        // shown in the row.
        requestDialogNumberPicker(mSharedPreferencesManager.getMaxCardsQuick(), new NumberRequestCallback() {
          @Override
          public void onNumberChoose(int number) {
            mSharedPreferencesManager.setMaxCardsQuick(number);
            mCardNumberPicker.setText(String.valueOf(number));
          }
        });
      }
    });
    mSpinnerRootView.setVisibility(View.VISIBLE);
  }

  /**
   * Same topic tree as topic mode, but validation goes through the quick-topic check and the card
   * count is used later.
   */
  @Override
  public void inflateViewForQuickTopic(final List<ExpandableSubject> expandableSubjects) {
    mSelectTitleView.setVisibility(View.VISIBLE);
    mListSelectionTitle.setText(getResources().getString(R.string.select_topic));
    mFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(mSelectedTopic != null) {
          mPresenter.checkQuickTopicValidation(mSelectedTopic);
        }
      }
    });
    mTopicTreeAdapter = new TopicTreeAdapter(getContext(), expandableSubjects, new TopicTreeAdapter.OnTopicClick() {
      @Override
      public void onSelected(Topic topic) {
        mSelectedTopic = topic;
        mFab.show();
      }

      @Override public void onDeselected() {
        mSelectedTopic = null;
        mFab.hide();
      }
    });
    mRecyclerView.setVisibility(View.VISIBLE);
    mRecyclerView.setAdapter(mTopicTreeAdapter);
    mTopicTreeAdapter.notifyItemRangeChanged(0, expandableSubjects.size());
  }

  @Override
  public void launchAnimationViewForQuickTopic() {
    launchAnimation(new AnimationStatus() {
      @Override
      public void onAnimationComplete() {
        // The card count comes from the row's text: a blank text or a value of 0 or less falls
        // back to 1, so "0" sends 1 and "15" sends 15.
        mPresenter.onSelectedQuickTopic(mSelectedTopic,
            !StringUtils.isBlank(mCardNumberPicker.getText()) && Integer.valueOf(mCardNumberPicker.getText().toString()) > 0 ? Integer.valueOf(mCardNumberPicker.getText().toString()) : 1);
      }
    });
  }

  @Override
  public void inflateViewForQuickSubject(List<Subject> subjectList) {
    mSelectTitleView.setVisibility(View.VISIBLE);
    mListSelectionTitle.setText(getResources().getString(R.string.select_subject));
    mFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(mSelectedSubject != null) {
          mPresenter.checkQuickSubjectValidation(mSelectedSubject);
        }
      }
    });
    // Subject mode uses a flat subject list, and mSelectedSubject follows select and deselect the
    // same way as the topic case.
    mSubjectTreeAdapter = new SubjectTreeAdapter( subjectList, new SubjectTreeAdapter.OnSubjectClick() {
      @Override
      public void onSelected(Subject subject) {
        mSelectedSubject = subject;
        mFab.show();
      }

      @Override
      public void onDeselected() {
        mSelectedSubject = null;
        mFab.hide();
      }
    });
    mRecyclerView.setVisibility(View.VISIBLE);
    mRecyclerView.setAdapter(mSubjectTreeAdapter);
  }

  @Override
  public void launchAnimationViewForQuickSubject() {
    launchAnimation(new AnimationStatus() {
      @Override
      public void onAnimationComplete() {
        // The same card-count rule applies as in quick-topic mode.
        mPresenter.onSelectedQuickSubject(mSelectedSubject,
            !StringUtils.isBlank(mCardNumberPicker.getText()) && Integer.valueOf(mCardNumberPicker.getText().toString()) > 0 ? Integer.valueOf(mCardNumberPicker.getText().toString()) : 1);
      }
    });
  }

  /**
   * Global mode needs no selection, so the button is shown at once and its click goes straight to
   * the animation.
   */
  @Override
  public void inflateViewForGlobal() {
    mCardNumberPicker.setText(String.valueOf(mSharedPreferencesManager.getMaxCardsGlobal()));
    mFab.show();
    mFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        launchAnimation(new AnimationStatus() {
          @Override
          public void onAnimationComplete() {
            // The count is read from preferences here rather than from the row's text; the two
            // match because the dialog updates both.
            mPresenter.onSelectedGlobal(mSharedPreferencesManager.getMaxCardsGlobal());
          }
        });
      }
    });
    mNumberRootView.setVisibility(View.VISIBLE);
    mNumberRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestDialogNumberPicker(mSharedPreferencesManager.getMaxCardsGlobal(), new NumberRequestCallback() {
          @Override
          public void onNumberChoose(int number) {
            mSharedPreferencesManager.setMaxCardsGlobal(number);
            mCardNumberPicker.setText(String.valueOf(number));
          }
        });
      }
    });
  }

  /**
   * Failed mode: the spinner only records an index, and the button animates straight away with no
   * validation step.
   */
  @Override
  public void inflateViewForFailed(final List<String> list) {
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSpinnerSelector.setAdapter(dataAdapter);
    mSpinnerSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        mSpinnerMostFailedChoosen = i;
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {}
    });
    mFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        launchAnimation(new AnimationStatus() {
          @Override
          public void onAnimationComplete() {
            // Sends the recorded spinner index plus the card count, with blank or non-positive
            // text falling back to 1.
            mPresenter.onSelectedFailed(mSpinnerMostFailedChoosen,
                !StringUtils.isBlank(mCardNumberPicker.getText()) && Integer.valueOf(mCardNumberPicker.getText().toString()) > 0 ? Integer.valueOf(mCardNumberPicker.getText().toString()) : 1);
          }
        });
      }
    });
    mStudyTypeText.setText(R.string.more_failed_by);
    mCardNumberPicker.setText(String.valueOf(mSharedPreferencesManager.getMaxCardsFailed()));
    mNumberRootView.setVisibility(View.VISIBLE);
    mNumberRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestDialogNumberPicker(mSharedPreferencesManager.getMaxCardsFailed(), new NumberRequestCallback() {
          @Override
          public void onNumberChoose(int number) {
            mSharedPreferencesManager.setMaxCardsFailed(number);
            mCardNumberPicker.setText(String.valueOf(number));
          }
        });
      }
    });
    mSpinnerRootView.setVisibility(View.VISIBLE);
    mFab.show();
  }

  @Override
  public void showSnackBarMessage(String message) {
    // getView() is only non-null between onCreateView and onDestroyView, so messages must arrive
    // within that window.
    Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
  }

  /**
   * Shows the overlay and hides the button, then reveals the overlay from the parent's centre,
   * starting at half the button's width.
   */
  void inflateAnimationRipple(final AnimationStatus animationStatusCallback) {
    mBluePair.setVisibility(View.VISIBLE);
    mFab.setVisibility(View.GONE);
    // get the center for the clipping circle
    int cx = mParent.getRight() / 2;
    int cy = mParent.getBottom() / 2;

    // get the final radius for the clipping circle
    float finalRadius = Math.max(mBluePair.getWidth(), mBluePair.getHeight()) * 1.5f;
    SupportAnimator anim = ViewAnimationUtils.createCircularReveal(mBluePair, cx, cy, mFab.getWidth() / 2, finalRadius);
    anim.setDuration(ANIMATION_TIME_SCREEN);
    anim.addListener(new SupportAnimator.AnimatorListener() {
      @Override public void onAnimationStart() {}

      @Override public void onAnimationEnd() {
        // Only a normal end triggers the callback; a cancelled reveal never reports the selection.
        animationStatusCallback.onAnimationComplete();
      }

      @Override public void onAnimationCancel() {}

      @Override public void onAnimationRepeat() {}
    });
    anim.start();
  }

  /**
   * Picks a card count from the label list and passes the parsed label to the callback only when
   * OK is pressed; dismissing the dialog changes nothing.
   */
  private void requestDialogNumberPicker(int currentValue, final NumberRequestCallback numberRequestCallback) {
    MaterialNumberPicker numberPicker = new MaterialNumberPicker(getContext());
    numberPicker.setWrapSelectorWheel(true);
    numberPicker.setFocusable(false);
    numberPicker.setTextColor(Color.BLACK);
    numberPicker.setSeparatorColor(Color.TRANSPARENT);
    numberPicker.setBackgroundColor(Color.WHITE);
    numberPicker.setTextSize(50.0f);
    numberPicker.setMinValue(0);
    // Positions 0–5 are shown through the formatter as the labels at those indexes.
    numberPicker.setMaxValue(5);
    // The lookup result is unboxed, so currentValue has to match one of the labels exactly.
    numberPicker.setValue(valuesMap.get(String.valueOf(currentValue)));
    numberPicker.setFormatter((i) -> mPickerValues[i]);

    new AlertDialog.Builder(getContext())
            .setTitle(R.string.choose_cards_number)
            .setView(numberPicker)
            .setPositiveButton(
                    getString(android.R.string.ok),
                    (dialog, which) -> numberRequestCallback.onNumberChoose(Integer.valueOf(mPickerValues[numberPicker.getValue()]))
            )
            .show();
  }

  @Override
  public void setFabButtonState(Boolean state) {
    if(state) {
      mFab.show();
    } else {
      mFab.hide();
    }
  }

  /**
   * Receives the card count confirmed in the number dialog.
   */
  private interface NumberRequestCallback {
    void onNumberChoose(int number);
  }

  /**
   * Runs once the arc shift and the circular reveal have both finished.
   */
  private interface AnimationStatus {
    void onAnimationComplete();
  }

}
