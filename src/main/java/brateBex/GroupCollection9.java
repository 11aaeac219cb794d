package brateBex;

import java.util.ArrayList;

/**
 * The groups a GroupFilter9 finds at its level.
 */
public class GroupCollection9 extends ArrayList<Object>
{
}
