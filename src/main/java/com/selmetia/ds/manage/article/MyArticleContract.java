package com.selmetia.ds.manage.article;

import com.selmetia.ds.common.data.article.Article;

/**
 * Contract between the "my articles" list and its presenter.
 */
public interface MyArticleContract {

    /**
     * The list passes both the row position and the article it shows.
     */
    interface IPresenter {
        /**
         * Deletes the article shown at that position of the list.
         */
        void onDelete(int position, Article article);
    }
}
