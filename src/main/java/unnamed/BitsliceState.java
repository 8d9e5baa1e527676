/*
 * Holds the working values of a bit-sliced computation as plain public long fields, with no
 * methods, so every step given the same instance reads what an earlier step wrote there. The
 * fields are grouped by the step that uses them. Java sets every long field to 0 on construction,
 * so a field read before any step writes it reads 0. Since steps overwrite values in place, the
 * order in which they run decides what each later step sees.
 */
package unnamed;

/**
 * The shared words of a bit-sliced round. Each long holds one bit of 64 independent lanes. The
 * steps that hold this object read and overwrite these fields in place.
 */
final class BitsliceState {
    // Read and written by BitslicePermutation.
    public long word0, word1, word2, word3, word4, word5, word6, word8, word9, word10, word11;
    /**
     * The numbers in these names skip values, such as word7, word15 and word19, so they are names
     * and not positions. Code that maps a counter to a field must follow this list rather than
     * count up from word0.
     */
    public long word12, word13, word14, word16, word17, word18, word20, word21, word22, word23;
    public long word24, word25, word26, word27, word28, word29, word30, word31, word32, word33;
    public long word34, word35, word36, word37, word38, word39, word40, word41, word42, word43;
    public long word44, word45, word46, word47, word49, word50, word51, word52, word53, word54;
    public long word55, word56, word58, word59, word60, word61, word62, word63, word64, word65;
    public long word66, word67, word68, word69, word70, word71, word72, word73, word74, word75;
    public long word76, word77, word78, word79, word80, word81, word82, word83, word84, word85;
    public long word86, word87, word88, word89, word90, word91, word92, word93, word94, word95;
    public long word96, word97, word98, word99, word100, word101, word102, word103, word104;
    public long word105, word106, word107, word108, word109, word110, word111, word112, word113;
    public long word114, word115, word116, word117, word118, word119, word120, word121, word122;
    public long word123, word124, word125, word126, word127, word128, word129, word130, word131;
    public long word132, word133, word134, word135, word136, word137, word138, word139, word140;
    public long word141, word142, word143, word144, word145, word146, word147, word148, word149;
    public long word150, word151, word152, word153, word154, word155, word156, word157, word158;
    /**
     * The word group ends at word164, the same last number as the slice and x groups, while the w
     * group runs on to w181.
     */
    public long word159, word160, word161, word162, word163, word164;

    // Read and written by BitsliceRound.
    public long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9;
    /**
     * Slice numbers skip values too, for example slice12 and slice30, so slice13 directly follows
     * slice11 here.
     */
    public long slice10, slice11, slice13, slice14, slice15, slice16, slice17, slice18, slice19;
    public long slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28;
    public long slice29, slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38;
    /**
     * This line alone skips slice43, slice46 and slice51, so check the exact name before referring
     * to a slice field.
     */
    public long slice39, slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49;
    public long slice50, slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice60;
    public long slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69;
    public long slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78;
    public long slice79, slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88;
    public long slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98;
    public long slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106;
    public long slice107, slice108, slice110, slice111, slice112, slice113, slice114, slice115;
    public long slice116, slice117, slice118, slice119, slice120, slice121, slice122, slice123;
    public long slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131;
    public long slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139;
    public long slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147;
    public long slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice157;
    public long slice158, slice159, slice160, slice161, slice162, slice163, slice164;

    // Read and written by BitsliceTransform.
    public long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18;
    /**
     * Neither x21 nor x24 exists here, nor x42 or x44 on the next line, so x numbering has the
     * same kind of gaps as the word and slice groups.
     */
    public long x19, x20, x22, x23, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37;
    public long x38, x39, x40, x41, x43, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56;
    public long x57, x58, x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73;
    public long x74, x75, x76, x77, x78, x79, x80, x81, x82, x85, x86, x87, x88, x89, x91, x92, x93;
    public long x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108;
    public long x110, x111, x112, x113, x114, x115, x116, x118, x119, x120, x121, x122, x123, x124;
    public long x125, x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136, x137, x138;
    public long x139, x140, x141, x142, x143, x144, x145, x146, x147, x149, x150, x151, x152, x153;
    public long x154, x155, x157, x158, x159, x160, x161, x162, x163, x164;

    // Read and written by RoundTransform.
    public long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18;
    /**
     * Unlike the other groups, the w fields run without a gap from w0 to w181. The group therefore
     * holds 182 values, and index n always names the field wn.
     */
    public long w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35;
    public long w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52;
    public long w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69;
    public long w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86;
    public long w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102;
    public long w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116;
    public long w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130;
    public long w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    public long w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158;
    public long w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172;
    /**
     * Within any of these longs, lane i of a value is bit i, from 0 to 63, so one field carries
     * that value for all 64 lanes at once.
     */
    public long w173, w174, w175, w176, w177, w178, w179, w180, w181;
}
