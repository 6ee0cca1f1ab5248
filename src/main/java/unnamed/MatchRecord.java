/*
 * Mutable record of one named declaration. It holds modifiers, lists of methods, constructors,
 * annotations and interfaces, two match slots, source declarations, usages, and per-item field
 * slots. The constructor requires a non-null name and leaves every list except fieldSlots empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MatchRecord {
	public final String name;
	public int modifiers;
	public final ArrayList methods;
	public final ArrayList constructors;
	public final ArrayList annotations;
	public final ArrayList interfaces;
	public MethodDeclaration primaryMatch;
	public MethodDeclaration secondaryMatch;
	public final ArrayList sourceDeclarations;
	public final ArrayList usages;
	public final ArrayList fieldSlots;

	public MatchRecord(int modifiers, String name) {
		name.getClass();
		this.modifiers = modifiers;
		this.name = name;
		this.methods = new ArrayList(0);
		this.constructors = new ArrayList(0);
		new ArrayList(0);
		this.annotations = new ArrayList();
		this.interfaces = new ArrayList();
		this.sourceDeclarations = new ArrayList(0);
		this.usages = new ArrayList(0);
		Item.Companion.getClass();
		Iterable items = ItemSource.entries();
		// Slots follow the iteration order of ItemSource.entries(), so slot i belongs to the i-th
		// item.
		Collection slots = new ArrayList(CollectionSizes.collectionSizeOrDefault(items, 10));
		Iterator<? extends Item> iterator = items.iterator();

		// one fresh slot per known item
		while (iterator.hasNext()) {
			Object item = iterator.next();
			Item it = (Item) item;
			((ItemImpl) it).getClass();
			ClassSlot mutableData = new ClassSlot();
			slots.add(mutableData);
		}

		this.fieldSlots = (ArrayList) slots;
	}
}
