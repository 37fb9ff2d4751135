/*
 * Pairs a text with an integer count; a plain holder with no behavior.
 */
package app.news.bean;

public class NewsRecord {
	public String text;
	public int count;
}
