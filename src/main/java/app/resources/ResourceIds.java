/*
 * Fixed tables of resource ids as public int arrays, one per name, created at class load. Every
 * array lists its values in ascending order, and any 8-digit values come before the 10-digit ones.
 * final fixes only the references, so any code holding an array can still assign its elements and
 * every other reader would see the change.
 */
package app.resources;

public abstract class ResourceIds {
   /**
    * 29 entries. Several recur in styleableAnimation and styleableSheet, and each table is a
    * separate literal, so changing a shared id means editing every table that lists it.
    */
   public static final int[] styleableMain = {
      2130903115, 2130903122, 2130903123, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903404,
      2130903427, 2130903428, 2130903462, 2130903587, 2130903595, 2130903601, 2130903602, 2130903606, 2130903625, 2130903647,
      2130903782, 2130904032, 2130904088, 2130904096, 2130904097, 2130904228, 2130904232, 2130904366, 2130904380
   };
   /**
    * This and styleableLabel each hold a single entry.
    */
   public static final int[] styleableIcon = new int[]{16842931};
   public static final int[] styleableLabel = new int[]{16843071};
   /**
    * Six entries; all but 2130903274 also appear in styleableMain.
    */
   public static final int[] styleableAnimation = new int[]{2130903115, 2130903122, 2130903274, 2130903587, 2130904232, 2130904380};
   /**
    * Eight entries, one 8-digit value followed by seven 10-digit ones.
    */
   public static final int[] styleableButton = new int[]{16842994, 2130903188, 2130903191, 2130903771, 2130903772, 2130904027, 2130904167, 2130904175};
   public static final int[] styleableCard = new int[]{16843033, 2130904197, 2130904363, 2130904364};
   public static final int[] styleableDialog = new int[]{16843074, 2130904357, 2130904358, 2130904359};
   public static final int[] styleableFrame = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * 22 entries; the last four ids of styleableTooltip all appear here as well.
    */
   public static final int[] styleableList = new int[]{
      16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903466, 2130903526,
      2130903564, 2130903573, 2130903674, 2130903764, 2130904276, 2130904331
   };
   /**
    * 127 entries, one per line, making this the longest table.
    */
   public static final int[] styleableView = new int[]{
      16842839,
      16842926,
      2130903043,
      2130903044,
      2130903045,
      2130903046,
      2130903047,
      2130903048,
      2130903049,
      2130903050,
      2130903051,
      2130903052,
      2130903053,
      2130903054,
      2130903055,
      2130903057,
      2130903058,
      2130903059,
      2130903060,
      2130903061,
      2130903062,
      2130903063,
      2130903064,
      2130903065,
      2130903066,
      2130903067,
      2130903068,
      2130903069,
      2130903070,
      2130903071,
      2130903072,
      2130903073,
      2130903074,
      2130903075,
      2130903080,
      2130903083,
      2130903084,
      2130903085,
      2130903086,
      2130903107,
      2130903161,
      2130903180,
      2130903181,
      2130903182,
      2130903183,
      2130903184,
      2130903193,
      2130903194,
      2130903220,
      2130903231,
      2130903287,
      2130903288,
      2130903289,
      2130903291,
      2130903292,
      2130903293,
      2130903294,
      2130903319,
      2130903321,
      2130903343,
      2130903374,
      2130903424,
      2130903425,
      2130903426,
      2130903433,
      2130903438,
      2130903455,
      2130903456,
      2130903459,
      2130903460,
      2130903461,
      2130903601,
      2130903619,
      2130903767,
      2130903768,
      2130903769,
      2130903770,
      2130903773,
      2130903774,
      2130903775,
      2130903776,
      2130903777,
      2130903778,
      2130903779,
      2130903780,
      2130903781,
      2130904059,
      2130904060,
      2130904061,
      2130904087,
      2130904089,
      2130904104,
      2130904106,
      2130904107,
      2130904108,
      2130904135,
      2130904138,
      2130904139,
      2130904140,
      2130904185,
      2130904186,
      2130904240,
      2130904299,
      2130904301,
      2130904302,
      2130904303,
      2130904305,
      2130904306,
      2130904307,
      2130904308,
      2130904319,
      2130904320,
      2130904383,
      2130904384,
      2130904386,
      2130904387,
      2130904424,
      2130904438,
      2130904439,
      2130904440,
      2130904441,
      2130904442,
      2130904443,
      2130904444,
      2130904445,
      2130904446,
      2130904447
   };
   /**
    * Single entry.
    */
   public static final int[] styleableBadge = new int[]{2130903089};
   public static final int[] styleableChip = new int[]{16843016, 2130903217, 2130903218, 2130903219};
   public static final int[] styleableDrawer = new int[]{16843015, 2130903185, 2130903195, 2130903196};
   public static final int[] styleableMenu = new int[]{2130903103, 2130903104, 2130903141, 2130903286, 2130903447, 2130903579, 2130904184, 2130904342};
   /**
    * Nine entries, five 8-digit values before four 10-digit ones.
    */
   public static final int[] styleablePanel = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903428, 2130903436, 2130903964, 2130904163};
   public static final int[] styleableSpacing = new int[]{16843436, 16843437};
   /**
    * Six entries; all but 16843232 also appear in styleableToolbar.
    */
   public static final int[] styleableText = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * 23 entries, 13 of them 8-digit values.
    */
   public static final int[] styleableToolbar = new int[]{
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375,
      2130903056, 2130903076, 2130903078, 2130903091, 2130903358, 2130903612, 2130903613, 2130904040, 2130904158, 2130904389
   };
   public static final int[] styleableTab = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904093, 2130904222};
   public static final int[] styleableSlider = new int[]{16843126, 16843465, 2130904049};
   public static final int[] styleableSwitch = new int[]{2130904051, 2130904057};
   /**
    * 27 entries, seven 8-digit values before twenty 10-digit ones.
    */
   public static final int[] styleableProgress = new int[]{
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095, 2130903096, 2130903108, 2130903267, 2130903348, 2130903417, 2130903581, 2130903586, 2130903594, 2130903614, 2130903677,
      2130904101, 2130904102, 2130904132, 2130904133, 2130904134, 2130904227, 2130904236, 2130904419, 2130904430
   };
   public static final int[] styleableRating = new int[]{16842930, 16843126, 16843131, 16843362, 2130904088};
   /**
    * 14 entries, three 8-digit values first.
    */
   public static final int[] styleableSearch = new int[]{
      16843044, 16843045, 16843074, 2130904166, 2130904191, 2130904238, 2130904239, 2130904241, 2130904351, 2130904352, 2130904353, 2130904394, 2130904404, 2130904405
   };
   /**
    * 16 entries, with the 8-digit values filling the first twelve places.
    */
   public static final int[] styleableTooltip = new int[]{
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903564, 2130903573, 2130904276, 2130904331
   };
   /**
    * 30 entries; 2130903359 through 2130903364, 2130903782, 2130904088, 2130904228 and 2130904366
    * also appear in styleableMain.
    */
   public static final int[] styleableSheet = new int[]{
      16842927,
      16843072,
      2130903186,
      2130903275,
      2130903276,
      2130903359,
      2130903360,
      2130903361,
      2130903362,
      2130903363,
      2130903364,
      2130903782,
      2130903784,
      2130903956,
      2130903965,
      2130904029,
      2130904030,
      2130904088,
      2130904228,
      2130904230,
      2130904231,
      2130904366,
      2130904370,
      2130904371,
      2130904372,
      2130904373,
      2130904374,
      2130904375,
      2130904377,
      2130904378
   };
   /**
    * Five entries; this and the three tables below keep the same ascending order.
    */
   public static final int[] styleableGroup = new int[]{16842752, 16842970, 2130904053, 2130904056, 2130904341};
   public static final int[] styleableStepper = new int[]{16842964, 2130903124, 2130903125};
   public static final int[] styleableTile = new int[]{16842960, 16842994, 16842995};
}
