package net.braveto.law;

public class MainPaint {
	// Each story set holds 100 lines; the hundreds of index pick the set,
	// the remainder picks the line within it.
	void E_CopyStoryText(int x,int y,int index,int color)
	{		
		// Computed once for every branch: index 1402 gives idx 2, which is handled by StorySet14
		// and draws "of the day of". The color argument is not used here.
		int idx = index % 100;
		// An index of 1500 or above matches no branch, so nothing is drawn.
		if(index<100)
		    StorySet0(x,y,idx);
		else if(index<200)
			StorySet1(x,y,idx);
		else if(index<300)
			StorySet2(x,y,idx);
		else if(index<400)
			StorySet3(x,y,idx);
		else if(index<500)
			StorySet4(x,y,idx);
		else if(index<600)
			StorySet5(x,y,idx);
		else if(index<700)
			StorySet6(x,y,idx);	
		else if(index<800)
			StorySet7(x,y,idx);
		else if(index<900)
			StorySet8(x,y,idx);
		else if(index<1000)
			StorySet9(x,y,idx);	
		else if(index<1100)
			StorySet10(x,y,idx);
		else if(index<1200)
			StorySet11(x,y,idx);
		else if(index<1300)
			StorySet12(x,y,idx);
		else if(index<1400)
			StorySet13(x,y,idx);	
		else if(index<1500)
			StorySet14(x,y,idx);
	}

	void StorySet13(int x,int y,int index)
	{
        // Entries are addressed by position, so inserting or removing a line, even an empty one,
        // shifts every later index in this set.
        String StoryString[]={
        		"unsupported arguments.",
        		"",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor!",
        		"",
        		"Please stop the Attorney's",
        		"objections.",
        		"She is making unsupported",
        		"arguments.",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor! ",
        		"",
        		"Please overrule the Attorney's",
        		"worthless objections and give",
        		"her a penalty.",

        		"",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor!",
        		"",
        		"The Attorney is making",
        		"unsupported arguments to ",
        		"engender confusion.",

        		"",
				"I admit.",
        		"Attorney, please be more careful",
        		"with your objections.",
        		"Attorney!",
        		"I am warning you.",
        		"Be careful.",

        		"Mr. Jack, please continue",
        		"testifying.",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b-7",
        		"",

        		"Your Honor, I have evidence",
        		"that proves that the Witness",
        		"is lying.",
        		"",
        		"Evidence?",

        		"",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
        		"",

        		"Your Honor, I present to you",
        		"the evidence.",
        		"This proves that the Witness",
        		"is lying.",

        		"I don't know... ",

				"",

				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor, the Witness is lying.",
				"",
				"I present to you this exhibit as",
				"a proof.",
				"That evidence does not seem",
				"to be related to the Witness'",
				"testimonies. ",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor, I present to",
				"you the evidence that will",
				"prove that the Witness is lying. ",

				"",
				"How is this related to this case?",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor.",
				"Look at the evidence.",
				"The Witness is lying.",


				"",
				"I don't see how the  ",
				"evidence proves that the Witness ",
				"is lying.",
				"",


				"You must be more careful about",
				"your evidence. ",
				"I am warning you.",

        		"",
				"Mr. Jack, please continue ",
				"testifying.",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b-7",
        		"",

        		"Receipt from a restaurant",
        		"in the hotel on the day",
        		"of murder. ",

        		"Sales records of ",
        		"reservations/occupancies of the ",
        		"8th floor on the day of murder ",

        		"Fingerprints from the ",
        		"phone in the hotel ",
        		"room",

        		"The unidentified",
        		"rope found in the ",
        		"hotel room ",

        		"The cell phone",
        		"found in the",
      };

        // The index must be below the array length, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        CopyText(StoryString[index],x,y);
	}

	void StorySet14(int x,int y,int index)
	{
        // The first entry finishes the last item of StorySet13 ("The cell phone", "found in the"),
        // so these two sets must stay in this order.
        String StoryString[]={
        		"hotel room ",
                "Blackout records ",
                "of the day of",
                "murder",

                "A men's shirt ",
                "found in the",
                "hotel room",

                "A watch ",
                "found in the",
                "hotel room",

      };


        // Only indices 0 to 10 exist here, which means overall indices 1400 to 1410.
        CopyText(StoryString[index],x,y);

	}

		
}
