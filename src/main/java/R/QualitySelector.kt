/*
 * Builds, for each dynamic range the camera reports, a table of video qualities and their encoder
 * profiles, and answers lookups by quality or by target size. The constructor chains a
 * QualityResolutionMap, a ProfileFilter and, for some cameras, an EncoderProfilesAdapter into one
 * ProfileResolver that every later ProfileSource shares. A partially specified range is matched
 * against the reported ranges on first use, and its table or null is cached. Each public query
 * goes through findProfiles and yields an empty list or null when nothing is found.
 */
package R

import android.util.Size
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.j0_2
import androidx.camera.video.Quality
import androidx.camera.video.h_2
import app.check.Checks
import app.di.component.QualityResolutionMap
import app.encoder.EncoderProfilesAdapter
import app.encoder.ProfileEntry
import app.encoder.ProfileSource
import app.list.DynamicRange
import app.list.Log2
import app.quirk.DeviceQuirks
import app.resolver.ProfileFilter
import app.resolver.ProfileResolver
import app.size.AreaSizeComparator
import app.strings.StringLookup
import java.util.TreeMap

class QualitySelector(cameraInfo: I_2) : QualityProvider {
    val profileProvider: ProfileResolver
    val fullySpecifiedProfiles: MutableMap<DynamicRange, h_2> = HashMap()
    val dynamicRangeProfiles: MutableMap<DynamicRange, h_2?> = HashMap()

    init {
        val mediaSpec = cameraInfo.m()
        val videoOutput = DeviceQuirks.quirks
        val resolutionMap = QualityResolutionMap(cameraInfo, mediaSpec, videoOutput)
        val filter = ProfileFilter(resolutionMap, videoOutput)
        var encoderProfiles: j0_2 = filter
        // A 10-bit range of format 3 needs the adapted profiles.
        if (cameraInfo.b().any { it.format == 3 && it.bitDepth == 10 }) {
            encoderProfiles = EncoderProfilesAdapter(filter)
        }
        profileProvider = ProfileResolver(cameraInfo, encoderProfiles, videoOutput)
        for (dynamicRange in cameraInfo.b()) {
            val profilesProvider = ProfileSource(
                profileProvider, dynamicRange
            )
            val profiles = h_2(profilesProvider)
            // A range whose table has no quality keys is left out, so every entry in
            // fullySpecifiedProfiles offers at least one quality.
            if (ArrayList(profiles.a.keys).isEmpty()) {
                continue
            }
            fullySpecifiedProfiles[dynamicRange] = profiles
        }
        cameraInfo.d()
    }

    override fun getSupportedQualities(dynamicRange: DynamicRange): ArrayList<Quality> {
        val profiles = findProfiles(dynamicRange) ?: return ArrayList()
        // Returns a new list of the quality keys, so callers can change it without touching the
        // table.
        return ArrayList(profiles.a.keys)
    }

    override fun getProfile(quality: Quality, dynamicRange: DynamicRange): ProfileEntry? {
        val profiles = findProfiles(dynamicRange) ?: return null
        return profiles.a(quality)
    }

    override fun selectProfileForSize(
        size: Size, dynamicRange: DynamicRange
    ): ProfileEntry? {
        val profiles = findProfiles(dynamicRange) ?: return null
        val map: TreeMap<Size, Quality> = profiles.b
        val referenceSize = AreaSizeComparator.referenceSize
        // Takes the first size at or above the requested one in the map's ordering, and only when
        // none exists the largest size below it.
        val ceilingEntry = map.ceilingEntry(size)
        val bestSizeQuality: Quality? = if (ceilingEntry != null) {
            ceilingEntry.value
        } else {
            map.floorEntry(size)?.value
        }
        val quality = bestSizeQuality ?: Quality.g
        Log2.log(StringLookup.lookup(38781), StringLookup.lookup(38779) + quality + StringLookup.lookup(38780) + size)
        // Null comes back when the size map yields no quality or yields Quality.g; a quality found
        // by size but missing from the quality table throws.
        return if (quality === Quality.g) null else profiles.a(quality) ?: throw AssertionError(
            StringLookup.lookup(38782)
        )
    }

    fun findProfiles(dynamicRange: DynamicRange): h_2? {
        // Fully specified ranges are looked up only among the tables built by the constructor and
        // are never put in the cache.
        if (dynamicRange.isFullySpecified) {
            return fullySpecifiedProfiles[dynamicRange]
        }

        // Check existing profiles map.
        if (dynamicRangeProfiles.containsKey(dynamicRange)) {
            // containsKey is needed because misses are cached as null, so get alone could not tell
            // a cached miss from a first query.
            return dynamicRangeProfiles[dynamicRange]
        }

        // Match a partially specified dynamic range against the fully specified ones.
        val dynamicRangeSet: Set<DynamicRange> = fullySpecifiedProfiles.keys
        val dynamicRangeMatch = if (dynamicRange.isFullySpecified) {
            dynamicRangeSet.contains(dynamicRange)
        } else {
            dynamicRangeSet.firstOrNull { candidate: DynamicRange ->
                Checks.checkState(
                    "Fully specified range is not actually fully specified.",
                    candidate.isFullySpecified
                )
                // A bit depth of 0 matches any bit depth.
                if (dynamicRange.bitDepth != 0 &&
                    dynamicRange.bitDepth != candidate.bitDepth
                ) {
                    return@firstOrNull false
                }
                Checks.checkState(
                    "Fully specified range is not actually "
                            + "fully specified.", candidate.isFullySpecified
                )
                // Format 0 matches any candidate, and format 2 matches any candidate except format
                // 1; e.g. a query of format 2 and bit depth 0 against candidates (format 1, depth
                // 8) and (format 3, depth 10) skips the first and matches the second.
                dynamicRange.format == 0 ||
                        dynamicRange.format == candidate.format ||
                        dynamicRange.format == 2 &&
                        candidate.format != 1
            } != null
        }
        val newProfiles = if (dynamicRangeMatch) {
            // The table is built from the queried range itself, not from the matched candidate;
            // the match only decides whether a table is built at all.
            val profilesProvider = ProfileSource(profileProvider, dynamicRange)
            h_2(profilesProvider)
        } else null

        // Cache result so it can be reused when the same dynamic range is queried again.
        dynamicRangeProfiles[dynamicRange] = newProfiles
        return newProfiles
    }
}
