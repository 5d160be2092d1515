/*
 * Holds a fixed table of 30 symbol versions, each pairing a symbol width and height with its data
 * region size and its error-correction block layout. The constructor derives each entry's total
 * codeword count from its blocks, and the whole table is built at class load when VERSIONS is
 * initialized from buildVersions. getForSymbolSize is the lookup path: it rejects odd sizes, then
 * scans VERSIONS for an exact width and height match and throws the zxing FormatException when
 * none is found. Versions 1–24 are square and 25–30 are taller than wide.
 */
package symbol.version;

import com.google.zxing.FormatException;

public final class SymbolVersion {

    /**
     * Built once at class load; buildVersions creates a new array with new entries on every call,
     * so lookups go through this shared one.
     */
    public static final SymbolVersion[] VERSIONS = buildVersions();

    public final int versionNumber;
    public final int symbolWidth;
    public final int symbolHeight;
    public final int dataRegionWidth;
    public final int dataRegionHeight;
    public final EcBlocks ecBlocks;
    /**
     * Sum over block groups of count × (data codewords + EC codewords per block).
     */
    public final int totalCodewords;

    /**
     * Stores the dimensions as given without checking them; a null ecBlocks throws
     * NullPointerException when the total is computed below.
     */
    public SymbolVersion(int versionNumber,
                         int symbolWidth,
                         int symbolHeight,
                         int dataRegionWidth,
                         int dataRegionHeight,
                         EcBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.dataRegionWidth = dataRegionWidth;
        this.dataRegionHeight = dataRegionHeight;
        this.ecBlocks = ecBlocks;

        // Calculate the total number of codewords
        int total = 0;
        // The same EC codeword count is added to every block, not once per group. Example for
        // version 24: 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 = 2178.
        int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
        EcBlock[] ecbArray = ecBlocks.getBlocks();
        for (EcBlock ecBlock : ecbArray) {
            total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
        }
        totalCodewords = total;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public int getSymbolWidth() {
        return symbolWidth;
    }

    public int getSymbolHeight() {
        return symbolHeight;
    }

    public int getDataRegionWidth() {
        return dataRegionWidth;
    }

    public int getDataRegionHeight() {
        return dataRegionHeight;
    }

    public int getTotalCodewords() {
        return totalCodewords;
    }

    public EcBlocks getEcBlocks() {
        return ecBlocks;
    }

    public static SymbolVersion[] buildVersions() {
        // In each entry the width and height are a whole multiple of the data region size plus 2:
        // version 10 is 32 = 2 × (14 + 2), version 16 is 64 = 4 × (14 + 2), version 25 is 8 = 6 +
        // 2 by 18 = 16 + 2. Version 1 totals 1 × (3 + 5) = 8 codewords.
        return new SymbolVersion[]{
                new SymbolVersion(1, 10, 10, 8, 8,
                        new EcBlocks(5, new EcBlock(1, 3))),
                new SymbolVersion(2, 12, 12, 10, 10,
                        new EcBlocks(7, new EcBlock(1, 5))),
                new SymbolVersion(3, 14, 14, 12, 12,
                        new EcBlocks(10, new EcBlock(1, 8))),
                new SymbolVersion(4, 16, 16, 14, 14,
                        new EcBlocks(12, new EcBlock(1, 12))),
                new SymbolVersion(5, 18, 18, 16, 16,
                        new EcBlocks(14, new EcBlock(1, 18))),
                new SymbolVersion(6, 20, 20, 18, 18,
                        new EcBlocks(18, new EcBlock(1, 22))),
                new SymbolVersion(7, 22, 22, 20, 20,
                        new EcBlocks(20, new EcBlock(1, 30))),
                new SymbolVersion(8, 24, 24, 22, 22,
                        new EcBlocks(24, new EcBlock(1, 36))),
                new SymbolVersion(9, 26, 26, 24, 24,
                        new EcBlocks(28, new EcBlock(1, 44))),
                new SymbolVersion(10, 32, 32, 14, 14,
                        new EcBlocks(36, new EcBlock(1, 62))),
                new SymbolVersion(11, 36, 36, 16, 16,
                        new EcBlocks(42, new EcBlock(1, 86))),
                new SymbolVersion(12, 40, 40, 18, 18,
                        new EcBlocks(48, new EcBlock(1, 114))),
                new SymbolVersion(13, 44, 44, 20, 20,
                        new EcBlocks(56, new EcBlock(1, 144))),
                new SymbolVersion(14, 48, 48, 22, 22,
                        new EcBlocks(68, new EcBlock(1, 174))),
                new SymbolVersion(15, 52, 52, 24, 24,
                        new EcBlocks(42, new EcBlock(2, 102))),
                new SymbolVersion(16, 64, 64, 14, 14,
                        new EcBlocks(56, new EcBlock(2, 140))),
                new SymbolVersion(17, 72, 72, 16, 16,
                        new EcBlocks(36, new EcBlock(4, 92))),
                new SymbolVersion(18, 80, 80, 18, 18,
                        new EcBlocks(48, new EcBlock(4, 114))),
                new SymbolVersion(19, 88, 88, 20, 20,
                        new EcBlocks(56, new EcBlock(4, 144))),
                new SymbolVersion(20, 96, 96, 22, 22,
                        new EcBlocks(68, new EcBlock(4, 174))),
                new SymbolVersion(21, 104, 104, 24, 24,
                        new EcBlocks(56, new EcBlock(6, 136))),
                new SymbolVersion(22, 120, 120, 18, 18,
                        new EcBlocks(68, new EcBlock(6, 175))),
                new SymbolVersion(23, 132, 132, 20, 20,
                        new EcBlocks(62, new EcBlock(8, 163))),
                new SymbolVersion(24, 144, 144, 22, 22,
                        new EcBlocks(62, new EcBlock(8, 156), new EcBlock(2, 155))),
                new SymbolVersion(25, 8, 18, 6, 16,
                        new EcBlocks(7, new EcBlock(1, 5))),
                new SymbolVersion(26, 8, 32, 6, 14,
                        new EcBlocks(11, new EcBlock(1, 10))),
                new SymbolVersion(27, 12, 26, 10, 24,
                        new EcBlocks(14, new EcBlock(1, 16))),
                new SymbolVersion(28, 12, 36, 10, 16,
                        new EcBlocks(18, new EcBlock(1, 22))),
                new SymbolVersion(29, 16, 36, 14, 16,
                        new EcBlocks(24, new EcBlock(1, 32))),
                new SymbolVersion(30, 16, 48, 14, 22,
                        new EcBlocks(28, new EcBlock(1, 49)))
        };
    }

    /**
     * <p>Deduces version information from the symbol dimensions.</p>
     *
     * @param symbolWidth  Width of symbol.
     * @param symbolHeight Height of symbol.
     * @return Version for a symbol of those dimensions.
     * @throws FormatException if dimensions do not correspond to a known version
     */
    public static SymbolVersion getForSymbolSize(int symbolWidth,
                                                 int symbolHeight) throws FormatException {

        // Symbol width and height needs to be even
        if ((symbolWidth & 0x01) != 0 || (symbolHeight & 0x01) != 0) {
            // Example: a 10 × 11 size fails here before any table lookup.
            throw FormatException.getFormatInstance();
        }

        // The first exact match wins and orientation matters, so 12 × 26 finds version 27 but 26 ×
        // 12 matches no entry and throws.
        for (SymbolVersion version : VERSIONS) {

            if (version.symbolWidth == symbolWidth &&
                    version.symbolHeight == symbolHeight) {
                return version;
            }
        }
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        // Prints only the number, e.g. 27.
        return String.valueOf(versionNumber);
    }

    /**
     * One group of equally sized blocks: count blocks, each holding dataCodewords data codewords.
     */
    public static final class EcBlock {
        public final int count;
        public final int dataCodewords;

        public EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        public int getCount() {
            return count;
        }

        public int getDataCodewords() {
            return dataCodewords;
        }

    }

    /**
     * Shares one EC codeword count across one or two block groups; in the table only version 24
     * uses two.
     */
    public static final class EcBlocks {
        public final int ecCodewordsPerBlock;
        public final EcBlock[] blocks;

        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlocks};
        }

        public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks1, EcBlock ecBlocks2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlocks1, ecBlocks2};
        }

        public int getEcCodewordsPerBlock() {
            return ecCodewordsPerBlock;
        }

        public EcBlock[] getBlocks() {
            // Returns the internal array itself, not a copy.
            return blocks;
        }

    }

}
