package com.solrator.identityGuard.mobile.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Iterator of a priority queue of locale values that are used to read resources
 * based on an application and server configuration.
 *
 * The locale priority is derived from the current locale, plus a server side
 * locale.  All locale values are optional, and after the (language, country)
 * combinations just the language is offered.
 *
 */
public class LocaleIterator implements Iterator<String>
{
	/**
	 * An internal iterator
	 */
	private Iterator<String> iterator;

	/**
	 * Construct an iterator for a locale value.
	 *
	 * @param local the application's default locale.
	 * @param server a server-side locale that's different from the default local.
	 */
	public LocaleIterator(Locale local, String server)
	{
		// Up to four entries in priority order: two language/country forms, then the language
		// alone, then the server locale.
		List<String> stringList = new ArrayList<String>(3);

		if (local != null && local.getLanguage() != null)
		{
			// Locale returns "" rather than null for no country. A language-only locale therefore
			// still adds the two combined forms, with an empty country part.
			if (local.getCountry() != null)
			{
				stringList.add(local.getLanguage() + hhk.g_2.a(37278) + local.getCountry());
				stringList.add(local.getLanguage() + hhk.g_2.a(37279) + local.getCountry());
			}
			stringList.add(local.getLanguage());
		}
		if (server != null)
		{
			// The server locale comes last and is not checked for duplicates against the local
			// entries.
			stringList.add(server);
		}

		// build iterator
		iterator = stringList.iterator();

	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public String next() {
		return iterator.next();
	}

	@Override
	public void remove() {
		// Removes the entry from the internal list only; the Locale passed in is unaffected.
		iterator.remove();
	}

}
