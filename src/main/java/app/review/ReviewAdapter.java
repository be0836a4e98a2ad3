/*
 * Shows a list of answered questions for review in a RecyclerView, one row per list entry. A null
 * entry becomes a full-width loading row with an indeterminate spinner. A non-null Question
 * becomes a card with its text, options A to E, the chosen and correct answers, an optional
 * explanation, and colored marks for right and wrong options. The constructor attaches a
 * ReviewScrollListener when the grid uses a StaggeredGridLayoutManager. Each bound card gets a
 * ReviewClickListener, which reads this adapter's clickListener field at click time.
 */
package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.evsania.psikotesoffline.R;

import java.util.List;

import model.Question;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the type ids returned by getItemViewType(). onCreateViewHolder() inflates the question layout only for
     * VIEW_TYPE_FILLED; every other value gets the loading layout.
     */
    private final int VIEW_TYPE_FILLED = 1;
    private final int VIEW_TYPE_LOADING = 0;

    /**
     * Used during binding to read the green and red color resources.
     */
    public Context context;

    /**
     * The adapter keeps the caller's list reference, so changes to it appear once the adapter is
     * notified; a null entry stands for the loading row.
     */
    public List<Question> reviews;

    /**
     * Read by ReviewClickListener on every click; while it is null, clicks do nothing.
     */
    public OnQuestionClickListener clickListener;

    public ReviewAdapter(Context context, RecyclerView view, List<Question> questions) {

        this.reviews = questions;
        this.context = context;

        // findLastVisibleItemPositions exists only on a staggered grid manager, so with any other
        // layout manager no ReviewScrollListener is attached.
        if (view.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) view.getLayoutManager();
            ReviewScrollListener listener = new ReviewScrollListener(this, layoutManager);
            view.addOnScrollListener(listener);
        }

        view.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                if (scrollState == 1) {

                } else if (scrollState == 0) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so ten questions followed by one null report 11
        // items.
        return reviews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for [q1, q2, null], positions 0 and 1 give VIEW_TYPE_FILLED and position 2
        // gives VIEW_TYPE_LOADING.
        return reviews.get(position) != null ? VIEW_TYPE_FILLED : VIEW_TYPE_LOADING;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder class decides the branch, and it matches what onCreateViewHolder() created for getItemViewType(position).
        if (holder instanceof ReviewViewHolder) {

            // Only a non-null entry yields a ReviewViewHolder, so question is not null here. Its
            // explanation, optionD, optionE and answer fields are dereferenced below and must not
            // be null; chosenAnswer may be null.
            Question question = (Question) reviews.get(position);

            ReviewViewHolder reviewHolder;
            reviewHolder = (ReviewViewHolder) holder;

            if(question.explanation.isEmpty()) {
                // INVISIBLE rather than GONE keeps the space of the explanation block in the
                // layout.
                reviewHolder.explanationLayout.setVisibility(View.INVISIBLE);
            } else {
                reviewHolder.explanationLayout.setVisibility(View.VISIBLE);
                reviewHolder.explanation.setText(question.explanation);
            }

            // Numbering is one-based: position 0 shows "No : 1".
            reviewHolder.questionNumber.setText("No : " + (position + 1));
            reviewHolder.question.setText(question.question);
            reviewHolder.optionAText.setText(question.optionA);
            reviewHolder.optionBText.setText(question.optionB);
            reviewHolder.optionCText.setText(question.optionC);
            reviewHolder.optionDText.setText(question.optionD);
            reviewHolder.optionEText.setText(question.optionE);

            reviewHolder.yourAnswerText.setText("Jawaban Kamu : " + question.chosenAnswer);

            reviewHolder.correctAnswerText.setText("Jawaban Benar : " + question.answer);

            // An empty option D or E hides its row but keeps its space, so a question with three
            // or four options uses the same layout positions.
            if(question.optionD.isEmpty()) reviewHolder.optionDLayout.setVisibility(View.INVISIBLE);
            else reviewHolder.optionDLayout.setVisibility(View.VISIBLE);

            if(question.optionE.isEmpty()) reviewHolder.optionELayout.setVisibility(View.INVISIBLE);
            else reviewHolder.optionELayout.setVisibility(View.VISIBLE);

            // A recycled holder keeps the marks of its last question, so they are cleared first.
            reviewHolder.optionALayout.setBackgroundColor(0);
            reviewHolder.optionBLayout.setBackgroundColor(0);
            reviewHolder.optionCLayout.setBackgroundColor(0);
            reviewHolder.optionDLayout.setBackgroundColor(0);
            reviewHolder.optionELayout.setBackgroundColor(0);
            reviewHolder.correctImage.setVisibility(View.GONE);
            reviewHolder.incorrectImage.setVisibility(View.GONE);

            // answer is matched case-sensitively against the letters A to E. Any other
            // value leaves every option background clear.
            if("A".equals(question.answer)) reviewHolder.optionALayout.setBackgroundColor(context.getResources().getColor(R.color.green_400));
            if("B".equals(question.answer)) reviewHolder.optionBLayout.setBackgroundColor(context.getResources().getColor(R.color.green_400));
            if("C".equals(question.answer)) reviewHolder.optionCLayout.setBackgroundColor(context.getResources().getColor(R.color.green_400));
            if("D".equals(question.answer)) reviewHolder.optionDLayout.setBackgroundColor(context.getResources().getColor(R.color.green_400));
            if("E".equals(question.answer)) reviewHolder.optionELayout.setBackgroundColor(context.getResources().getColor(R.color.green_400));

            // Red marks only a wrong choice: the second check skips the correct letter, so the
            // green and red passes never paint the same row. Example: answer "B" with chosenAnswer
            // "D" leaves B green and D red; answer and choice both "C" leave only C green.
            if("A".equals(question.chosenAnswer) && !"A".equals(question.answer)) reviewHolder.optionALayout.setBackgroundColor(context.getResources().getColor(R.color.red_400));
            if("B".equals(question.chosenAnswer) && !"B".equals(question.answer)) reviewHolder.optionBLayout.setBackgroundColor(context.getResources().getColor(R.color.red_400));
            if("C".equals(question.chosenAnswer) && !"C".equals(question.answer)) reviewHolder.optionCLayout.setBackgroundColor(context.getResources().getColor(R.color.red_400));
            if("D".equals(question.chosenAnswer) && !"D".equals(question.answer)) reviewHolder.optionDLayout.setBackgroundColor(context.getResources().getColor(R.color.red_400));
            if("E".equals(question.chosenAnswer) && !"E".equals(question.answer)) reviewHolder.optionELayout.setBackgroundColor(context.getResources().getColor(R.color.red_400));

            // equals is called on answer, so a null chosenAnswer counts as wrong and takes the red
            // branch.
            if(question.answer.equals(question.chosenAnswer)) { //benar
                reviewHolder.correctnessCard.setCardBackgroundColor(context.getResources().getColor(R.color.green_400));
                reviewHolder.correctImage.setVisibility(View.VISIBLE);
            } else { //salah
                reviewHolder.correctnessCard.setCardBackgroundColor(context.getResources().getColor(R.color.red_400));
                reviewHolder.incorrectImage.setVisibility(View.VISIBLE);
            }

            // Every bind sets a new listener for this adapter, which replaces the listener a
            // recycled row still holds.
            reviewHolder.parentLayout.setOnClickListener(new ReviewClickListener(this, question, position));

        } else {
            ((LoadMoreViewHolder) holder).progressBar.setIndeterminate(true);
        }

        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Loading rows
        // span every column, and question cards take one column each.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(getItemViewType(position) == VIEW_TYPE_LOADING);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_FILLED) {

            // attachToRoot is false because RecyclerView attaches the item view itself; parent is
            // still passed so the layout's root parameters are resolved against it.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_review, parent, false);

            viewHolder = new ReviewViewHolder(view);

        } else {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more, parent, false);

            viewHolder = new LoadMoreViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Looks up the card's child views once, when item_review is inflated, so each bind only sets
     * values on these cached references. Every id used here must exist in that layout.
     */
    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView correctImage, incorrectImage;
        public TextView question, questionNumber, explanation, correctAnswerText, yourAnswerText,
                optionAText, optionBText, optionCText, optionDText,
                optionEText;
        public MaterialRippleLayout parentLayout;
        public CardView correctnessCard;
        public RelativeLayout explanationLayout, optionALayout, optionBLayout, optionCLayout,
                optionDLayout, optionELayout;

        public ReviewViewHolder(View view) {

            super(view);

            ImageView questImage = (ImageView) view.findViewById(R.id.view_quest_img);
            correctImage = (ImageView) view.findViewById(R.id.img_benar);
            incorrectImage = (ImageView) view.findViewById(R.id.img_salah);
            question = (TextView) view.findViewById(R.id.question);
            questionNumber = (TextView) view.findViewById(R.id.nosoal);
            parentLayout = (MaterialRippleLayout) view.findViewById(R.id.lyt_parent);
            explanation = (TextView) view.findViewById(R.id.pembahasan);
            CardView card = (CardView) view.findViewById(R.id.card_questimg);
            CardView cardotherthings = (CardView) view.findViewById(R.id.card_pembahasan);
            correctnessCard = (CardView) view.findViewById(R.id.card_benarsalah);
            explanationLayout = (RelativeLayout) view.findViewById(R.id.lyt_pembahasan);
            optionALayout =  (RelativeLayout) view.findViewById(R.id.lyt_opsi_a);
            optionBLayout =  (RelativeLayout) view.findViewById(R.id.lyt_opsi_b);
            optionCLayout =  (RelativeLayout) view.findViewById(R.id.lyt_opsi_c);
            optionDLayout =  (RelativeLayout) view.findViewById(R.id.lyt_opsi_d);
            optionELayout =  (RelativeLayout) view.findViewById(R.id.lyt_opsi_e);
            correctAnswerText = (TextView) view.findViewById(R.id.jwb_benar);
            yourAnswerText = (TextView) view.findViewById(R.id.jwb_kmu);
            optionAText = (TextView) view.findViewById(R.id.opsi_a);
            optionBText = (TextView) view.findViewById(R.id.opsi_b);
            optionCText = (TextView) view.findViewById(R.id.opsi_c);
            optionDText = (TextView) view.findViewById(R.id.opsi_d);
            optionEText = (TextView) view.findViewById(R.id.opsi_e);
        }
    }

    /**
     * Holds the spinner from item_load_more, which onBindViewHolder sets to indeterminate.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadMoreViewHolder(View view) {

            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.load_more);
        }
    }

    public interface OnQuestionClickListener {

    }

}
