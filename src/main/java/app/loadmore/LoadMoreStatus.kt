/*
 * Names the four states a load-more footer can display.
 */
package app.loadmore

enum class LoadMoreStatus {
    Complete, Loading, Fail, End;
}
