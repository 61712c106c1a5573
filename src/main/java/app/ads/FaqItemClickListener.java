/*
 * Opens FaqHealthGuideDescriptionActivity for one FAQ entry when its card is tapped. The question
 * and answer travel as string extras under the keys "question" and "answer", which the receiving
 * activity must read with the same names.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.FaqHealthGuideDescriptionActivity;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final FaqItem item;

    @Override
    public final void onClick(View view) {
        // The adapter's context is used to start the activity, so it must be able to launch
        // activities.
        Intent intent = new Intent(this.adapter.context, FaqHealthGuideDescriptionActivity.class);
        intent.putExtra("question", this.item.question);
        intent.putExtra("answer", this.item.answer);
        this.adapter.context.startActivity(intent);
    }

    public FaqItemClickListener(FaqAdapter faqAdapter, FaqItem faqItem) {
        this.adapter = faqAdapter;
        this.item = faqItem;
    }
}
