package com.welterel.game.dodgeball;

/** A weighted entry. */
public final class WeightedEntry implements Comparable
{
	/** Higher values equal bigger chance. */
	public int weight = 0;
	
	/** The value of this entry. */
	public Object value = null;
	
	/**
	 * Weight is stored as given; WeightedPicker overwrites the weights of its copies with running
	 * totals.
	 */
	public WeightedEntry(int weight, Object value)
	{
		this.weight = weight;
		this.value = value;
	}
	
	@Override
	public final int compareTo(Object o)
	{
		WeightedEntry other = (WeightedEntry) o;
		return (weight < other.weight) ? -1 : (weight > other.weight) ? 1 : 0;
	}
}
