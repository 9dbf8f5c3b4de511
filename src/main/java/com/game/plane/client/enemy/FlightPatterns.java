/*
 * Builds enemy movement sequences from eleven fixed waypoint patterns in three groups. getPattern
 * picks a group by index, and the group method picks one pattern from the value of MathUtils.a.
 * Each pattern method writes offsets into the five shared static waypoints, using ScreenLayout
 * widths for x and fixed values for y. It then passes each waypoint's g and h, with a duration,
 * into nested com.badlogic.gdx.e.a.a.a builder calls wrapped in an outer call whose first argument
 * is 50. In all eleven patterns the x offsets add up to zero, and so do the y offsets.
 */
package com.game.plane.client.enemy;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;

public class FlightPatterns {
	
	/**
	 * Scratch waypoints shared by every pattern method, so each method sets every waypoint it
	 * reads before building. Three-leg patterns read only A to C, so values that an earlier
	 * pattern left in D or E never reach them.
	 */
	private static ag waypointA = new ag();
	private static ag waypointB = new ag();
	private static ag waypointC = new ag();
	private static ag waypointD = new ag();
	private static ag waypointE = new ag();
	
	/**
	 * A value of 0, 1 or 2 picks the square, triangle or V pattern; any other value falls through
	 * to null.
	 */
	private static com.badlogic.gdx.e.a.a_2 randomFirstPattern()
	{
		switch (MathUtils.a(0, 2))
		{
			case 0:
				return patternSquare();
				
			case 1:
				return patternTriangle();
				
			case 2:
				return patternV();
		
		}
		return null;
	}

	/* 
	 * Returns a random repeating movement from the given group of patterns, or null for an unknown group.
	 */
	public static com.badlogic.gdx.e.a.a_2 getPattern(int index) {
		
		// The three groups hold three, four and four patterns, and the pattern within a group is
		// chosen anew by the group method on every call.
		switch(index)
		{
		case 0:
			return randomFirstPattern();
			
		case 1:
			return randomSecondPattern();
			
		case 2:
			return randomThirdPattern();
		}
		return null;
	}

	/**
	 * Maps values 0 to 3 to the two zigzags and the two waves; every pattern in this group has
	 * five waypoint legs.
	 */
	private static com.badlogic.gdx.e.a.a_2 randomSecondPattern()
	{
		switch (MathUtils.a(0, 3))
		{
			case 0:
				return patternZigzagLeft();
				
			case 1:
				return patternZigzagRight();
				
			case 2:
				return patternWaveUp();
				
			case 3:
				return patternWaveDown();
		}
		return null;
	}
	
	/**
	 * Maps values 0 to 3 to the two arcs and the two crosses.
	 */
	private static com.badlogic.gdx.e.a.a_2 randomThirdPattern()
	{
		switch (MathUtils.a(0, 3))
		{
			case 0:
				return patternArcLeft();
				
			case 1:
				return patternArcRight();
				
			case 2:
				return patternCrossA();
				
			case 3:
				return patternCrossB();
		}
		return null;
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternSquare()
	{
		// With D = threeQuarterWidth - quarterWidth, the legs have x offsets +D, -D, +D, -D and y
		// offsets 50, 50, -50, -50. For example, with quarterWidth 120 and threeQuarterWidth 360,
		// waypointA becomes (240, 50) and waypointB (-240, 50). The durations 4, 4, 3 and 3 total
		// 14.
		waypointA.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 50);
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 50);
		waypointC.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, -50);
		waypointD.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, -50);

		
		return com.badlogic.gdx.e.a.a.a.a(50,
			com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
				com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 4f),
				com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 3f),
				com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 3f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternTriangle()
	{
		// Offsets are (0, 50), (+D, -50) and (-D, 0), with D as in patternSquare; the durations
		// are 2, 4 and 4.
		waypointA.a(0,	50);
		waypointB.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, -50);
		waypointC.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 0);

		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 2f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 4f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 4f)));
		
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternV()
	{
		// Uses the triangle's three x offsets in another order (+D, 0, -D) with y offsets 0, 50,
		// -50, so the 2f leg moves to the middle.
		waypointA.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 0	);
		waypointB.a(0, 								50	);
		waypointC.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, -50	);

		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 2f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 4f)));

	}
	
	/*
	 * ------------------- group 2 ------------------------
	 */

	private static com.badlogic.gdx.e.a.a_2 patternZigzagLeft()
	{
		// Writing q, h and t for quarterWidth, halfWidth and threeQuarterWidth, the x offsets are
		// q-h, t-q, q-t, t-q and h-t, which cancel to zero. The y offsets 50, 0, -100, 0, 50 also
		// cancel.
		waypointA.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 				50);		
		waypointB.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		waypointC.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 	-100);	
		waypointD.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		waypointE.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		50);	
		
		// A d(0.5f) call sits between each pair of waypoint steps, four in all; the waypoint
		// durations are 4, 8, 8, 8, 4.
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointE.g, waypointE.h, 4f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternZigzagRight()
	{
		// The three inner legs negate those of patternZigzagLeft. The outer legs use t-h and h-q
		// instead of q-h and h-t, and the x sum is still zero.
		waypointA.a(ScreenLayout.threeQuarterWidth - ScreenLayout.halfWidth, 		50);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 	0);		
		waypointC.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	-100);	
		waypointD.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 	0);		
		waypointE.a(ScreenLayout.halfWidth - ScreenLayout.quarterWidth, 			50);	
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointE.g, waypointE.h, 4f)));
	}		
		
	private static com.badlogic.gdx.e.a.a_2 patternWaveUp()
	{
		// Same x offsets as patternZigzagLeft, with every y offset negated: -50, 0, 100, 0, -50.
		waypointA.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 			-50);		
		waypointB.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		waypointC.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 	100);	
		waypointD.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		waypointE.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		-50);	
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointE.g, waypointE.h, 4f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternWaveDown()
	{
		// Same x offsets as patternZigzagRight, with the y offsets of patternWaveUp.
		waypointA.a(ScreenLayout.threeQuarterWidth - ScreenLayout.halfWidth, 	-50);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 0);		
		waypointC.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 100);	
		waypointD.a(ScreenLayout.quarterWidth - ScreenLayout.threeQuarterWidth, 0);		
		waypointE.a(ScreenLayout.halfWidth - ScreenLayout.quarterWidth, 		-50);	
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 4f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 8f),
					com.badlogic.gdx.e.a.a.a.d(0.5f),
					com.badlogic.gdx.e.a.a.a.b(waypointE.g, waypointE.h, 4f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternArcLeft()
	{
		// The x offsets h-t, q-h and t-q sum to zero; the y offsets are 80, -80, 0 and the
		// durations 3, 3, 4.
		waypointA.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		80);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 			-80);		
		waypointC.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 4f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternArcRight()
	{
		// Same x offsets and durations as patternArcLeft, but with y offsets -60, 60, 0.
		waypointA.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		-60);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 			60);		
		waypointC.a(ScreenLayout.threeQuarterWidth - ScreenLayout.quarterWidth, 	0);		
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 4f)));
	}
	private static com.badlogic.gdx.e.a.a_2 patternCrossA()
	{
		// The x offsets h-t, q-h, h-q and t-h cancel in pairs; the y offsets are 60, -60, -60, 60,
		// and all four legs take 3f.
		waypointA.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		60);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 			-60);		
		waypointC.a(ScreenLayout.halfWidth - ScreenLayout.quarterWidth, 			-60);		
		waypointD.a(ScreenLayout.threeQuarterWidth - ScreenLayout.halfWidth, 		60);		
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 3f)));
	}
	
	private static com.badlogic.gdx.e.a.a_2 patternCrossB()
	{
		// Same x offsets as patternCrossA, with each y offset negated.
		waypointA.a(ScreenLayout.halfWidth - ScreenLayout.threeQuarterWidth, 		-60);		
		waypointB.a(ScreenLayout.quarterWidth - ScreenLayout.halfWidth, 			60);		
		waypointC.a(ScreenLayout.halfWidth - ScreenLayout.quarterWidth, 			60);		
		waypointD.a(ScreenLayout.threeQuarterWidth - ScreenLayout.halfWidth, 		-60);		
		
		return com.badlogic.gdx.e.a.a.a.a(50,
				com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(waypointA.g, waypointA.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointB.g, waypointB.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointC.g, waypointC.h, 3f),
					com.badlogic.gdx.e.a.a.a.b(waypointD.g, waypointD.h, 3f)));
	}	
}
