/*
 * Turns weighted entries into a picker: the constructor copies them and rewrites the copies'
 * weights as running totals, and pick rolls against those totals.
 */
package com.welterel.game.dodgeball;

import com.badlogic.gdx.utils.Array;
import java.util.Iterator;
import java.util.Random;

public final class WeightedPicker
{
	public Array entries = null;
	
	public int totalWeight = 0;
	
	public WeightedPicker(Array entries)
	{
		// Null input returns early, leaving entries null and totalWeight 0.
		if(entries == null || entries.b == 0) return;
		
		this.entries = new Array();
		Iterator<WeightedEntry> iterator = entries.iterator();
		while(iterator.hasNext())
		{
			WeightedEntry entry = iterator.next();
			this.entries.a(new WeightedEntry(entry.weight, entry.value));
		}
		this.entries.c();
		
		// weights of the copies become running totals
		int soFar = 0;
		for(int i = 0; i < this.entries.b; ++i)
		{
			soFar += ((WeightedEntry) this.entries.a(i)).weight;
			((WeightedEntry) this.entries.a(i)).weight = soFar;
		}
		totalWeight = soFar;
	}
	
	public Object pick()
	{
		Random random = new Random();
		// c spans 0 to totalWeight inclusive; with totals 3 and 8, a roll of 5 makes only the
		// second entry a candidate, and a roll of 3 or less makes both candidates.
		int c = (int) ((totalWeight + 1) * random.nextDouble());
		
		Array temp = new Array();
		
		// every entry whose running total reaches the roll is a candidate
		Iterator<WeightedEntry> iterator = entries.iterator();
		while(iterator.hasNext())
		{
			WeightedEntry entry = iterator.next();
			if(c <= entry.weight) temp.a(entry.value);
		}
		
		return temp.a(random.nextInt(temp.b));
	}
}
