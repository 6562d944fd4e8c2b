/*
 * Formats prices as dollar strings with two decimals, and joins list entries picked by index into
 * a comma-separated name list. The price helpers are static and keep no state. getNameFromList
 * records how many names it joined in an instance field, which getmSelectedCount then returns.
 */
package com.telvovel.opcart.commons.legacy.utility;

import java.util.List;

public class StringHelperClass {
	private int mSelectedCount;
    public static String showPrice(Double price)
    {
      return "$" + String.format("%.2f", new Object[] { price });
    }
    public static String showPriceABS(Double price){
        return "$" + String.format("%.2f", new Object[] { Math.abs(price) });
    }

    public static String showPrice(float price)
    {
      return "$" + String.format("%.2f", new Object[] { price });
    }

  /**
   * Unparseable input yields "0.00" with no dollar sign. A null string makes parseDouble throw
   * NullPointerException, which this catch does not handle.
   */
  public static String showPrice(String price)
  {
    try
    {
      return "$" + String.format("%.2f", new Object[] { Double.valueOf(Double.parseDouble(price)) });
    }
    catch (NumberFormatException e) {
    }
    return "0.00";
  }

  /**
   * Each index selects an entry of stringList, so indices [2, 0] over names [a, b, c] give "c, a"
   * and a count of 2. An index outside stringList throws IndexOutOfBoundsException.
   */
  public StringBuilder getNameFromList(List<Integer> integerList, List<String> stringList)
  {
	int count = 0;
    StringBuilder nameList = new StringBuilder();
    // An empty index list returns "All" and leaves the stored count at its previous value.
    if (integerList.isEmpty())
    {
      nameList.append("All");
      return nameList;
    }

    for (int i = 0; i < integerList.size(); i++)
    {
		count++;
      if (i == integerList.size() - 1)
      {
        nameList.append(stringList.get(integerList.get(i).intValue()));
      }
      else {
        nameList.append(stringList.get(integerList.get(i).intValue()) + ", ");
      }
    }
	setmSelectedCount(count);
    return nameList;
  }

	public int getmSelectedCount() {
		return mSelectedCount;
	}

	public void setmSelectedCount(int mSelectedCount) {
		this.mSelectedCount = mSelectedCount;
	}
}
