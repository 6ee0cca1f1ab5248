/*
 * Builds a fixed catalog of ItemData entries once, when the class is initialized, and exposes it
 * through the static presets list. Each entry comes from createEntry, either directly or through
 * createDefault, which fixes the type at 54340 and supplies EmptyLists.info as the function list.
 * The type argument selects the id segment, the color constant and the first icon string, so the
 * two groups of entries differ in those values. Every string is produced by
 * StringDecoder.decodeString from a long constant. No instance state exists, so INSTANCE carries
 * no data of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields: all data lives in the static members, and the single instance only
 * provides a reference to the type.
 */
public final class PresetCatalog {
    /**
     * Set in the static initializer before presets is built; createDefault and createEntry are
     * static, so building the list does not depend on this reference.
     */
    public static final PresetCatalog INSTANCE;
    /**
     * Raw-typed ArrayList of ItemData, holding whatever ListUtils.concat returns, with the 54340
     * group passed as its first argument and the 54126 group as its second. It is public, static
     * and final, so every reader shares this one list object for as long as the class is loaded;
     * final fixes only the reference, not the contents.
     */
    public static final ArrayList presets;

    static {
        // Decoded values are discarded
        StringDecoder.decodeString(-3335900714098721518L);
        // These calls, like the one before them, run during class initialization and before
        // INSTANCE is assigned, so any work decodeString does happens at that point even though no
        // string is kept.
        StringDecoder.decodeString(-3335900941731988206L);
        StringDecoder.decodeString(-3335901169365254894L);
        StringDecoder.decodeString(-3335901199430025966L);
        // Assigned before the catalog is built, so if building the list throws, class
        // initialization fails even though this line has already run.
        INSTANCE = new PresetCatalog();
        // The first list has 33 entries, all of type 54340, mixing createDefault calls with
        // createEntry calls that pass a one-string function list; their downloads values run
        // consecutively from 48138863 to 48138895. The second list has 36 entries, all built by
        // createEntry with type 54126, with downloads values ascending with gaps from 47777903 to
        // 47778259. No downloads value repeats within a type, so the type and downloads parts of
        // every generated id differ. A new entry that reuses a downloads value of the same type
        // would give a duplicate id suffix.
        presets = ListUtils.concat(ComposeSupport.listOfVararg(new ItemData[]{
                createDefault(StringDecoder.decodeString(-3335901246674666222L), StringDecoder.decodeString(-3335901276739437294L), 48138863L),
                createDefault(StringDecoder.decodeString(-3335901289624339182L), StringDecoder.decodeString(-3335901319689110254L), 48138864L),
                createDefault(StringDecoder.decodeString(-3335901332574012142L), StringDecoder.decodeString(-3335901362638783214L), 48138865L),
                createEntry(54340, StringDecoder.decodeString(-3335901379818652398L), 48138866L, StringDecoder.decodeString(-3335901409883423470L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901427063292654L))),
                createEntry(54340, StringDecoder.decodeString(-3335901439948194542L), 48138867L, StringDecoder.decodeString(-3335901470012965614L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901487192834798L))),
                createEntry(54340, StringDecoder.decodeString(-3335901500077736686L), 48138868L, StringDecoder.decodeString(-3335901530142507758L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901543027409646L))),
                createDefault(StringDecoder.decodeString(-3335901555912311534L), StringDecoder.decodeString(-3335901585977082606L), 48138869L),
                createDefault(StringDecoder.decodeString(-3335901594567017198L), StringDecoder.decodeString(-3335901624631788270L), 48138870L),
                createEntry(54340, StringDecoder.decodeString(-3335901637516690158L), 48138871L, StringDecoder.decodeString(-3335901667581461230L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901680466363118L))),
                createEntry(54340, StringDecoder.decodeString(-3335901693351265006L), 48138872L, StringDecoder.decodeString(-3335901723416036078L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901740595905262L))),
                createEntry(54340, StringDecoder.decodeString(-3335901753480807150L), 48138873L, StringDecoder.decodeString(-3335901783545578222L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901796430480110L))),
                createEntry(54340, StringDecoder.decodeString(-3335901809315381998L), 48138874L, StringDecoder.decodeString(-3335901839380153070L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901856560022254L))),
                createEntry(54340, StringDecoder.decodeString(-3335901869444924142L), 48138875L, StringDecoder.decodeString(-3335901899509695214L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335901933869433582L))),
                createDefault(StringDecoder.decodeString(-3335901946754335470L), StringDecoder.decodeString(-3335901976819106542L), 48138876L),
                createEntry(54340, StringDecoder.decodeString(-3335901989704008430L), 48138877L, StringDecoder.decodeString(-3335902019768779502L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902032653681390L))),
                createEntry(54340, StringDecoder.decodeString(-3335902045538583278L), 48138878L, StringDecoder.decodeString(-3335902075603354350L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902088488256238L))),
                createEntry(54340, StringDecoder.decodeString(-3335902101373158126L), 48138879L, StringDecoder.decodeString(-3335902131437929198L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902148617798382L))),
                createEntry(54340, StringDecoder.decodeString(-3335902161502700270L), 48138880L, StringDecoder.decodeString(-3335902191567471342L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902213042307822L))),
                createDefault(StringDecoder.decodeString(-3335902225927209710L), StringDecoder.decodeString(-3335902255991980782L), 48138881L),
                createDefault(StringDecoder.decodeString(-3335902273171849966L), StringDecoder.decodeString(-3335902303236621038L), 48138882L),
                createEntry(54340, StringDecoder.decodeString(-3335902320416490222L), 48138883L, StringDecoder.decodeString(-3335902350481261294L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902363366163182L))),
                createDefault(StringDecoder.decodeString(-3335902376251065070L), StringDecoder.decodeString(-3335902406315836142L), 48138884L),
                createEntry(54340, StringDecoder.decodeString(-3335902419200738030L), 48138885L, StringDecoder.decodeString(-3335902449265509102L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902462150410990L))),
                createEntry(54340, StringDecoder.decodeString(-3335902475035312878L), 48138886L, StringDecoder.decodeString(-3335902505100083950L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902522279953134L))),
                createEntry(54340, StringDecoder.decodeString(-3335902535164855022L), 48138887L, StringDecoder.decodeString(-3335902565229626094L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902578114527982L))),
                createDefault(StringDecoder.decodeString(-3335902590999429870L), StringDecoder.decodeString(-3335902621064200942L), 48138888L),
                createDefault(StringDecoder.decodeString(-3335902638244070126L), StringDecoder.decodeString(-3335902668308841198L), 48138889L),
                createEntry(54340, StringDecoder.decodeString(-3335902685488710382L), 48138890L, StringDecoder.decodeString(-3335902715553481454L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902732733350638L))),
                createEntry(54340, StringDecoder.decodeString(-3335902745618252526L), 48138891L, StringDecoder.decodeString(-3335902775683023598L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902788567925486L))),
                createDefault(StringDecoder.decodeString(-3335902801452827374L), StringDecoder.decodeString(-3335902831517598446L), 48138892L),
                createDefault(StringDecoder.decodeString(-3335902844402500334L), StringDecoder.decodeString(-3335902874467271406L), 48138893L),
                createEntry(54340, StringDecoder.decodeString(-3335902891647140590L), 48138894L, StringDecoder.decodeString(-3335902921711911662L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902934596813550L))),
                createEntry(54340, StringDecoder.decodeString(-3335902947481715438L), 48138895L, StringDecoder.decodeString(-3335902977546486510L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335902999021322990L)))}),
                ComposeSupport.listOfVararg(new ItemData[]{
                createEntry(54126, StringDecoder.decodeString(-3335903011906224878L), 47777903L, StringDecoder.decodeString(-3335903059150865134L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903106395505390L))),
                createEntry(54126, StringDecoder.decodeString(-3335903119280407278L), 47777929L, StringDecoder.decodeString(-3335903166525047534L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903200884785902L))),
                createEntry(54126, StringDecoder.decodeString(-3335903213769687790L), 47777938L, StringDecoder.decodeString(-3335903261014328046L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903273899229934L))),
                createEntry(54126, StringDecoder.decodeString(-3335903286784131822L), 47777944L, StringDecoder.decodeString(-3335903334028772078L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903359798575854L))),
                createEntry(54126, StringDecoder.decodeString(-3335903372683477742L), 47778026L, StringDecoder.decodeString(-3335903419928117998L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903445697921774L))),
                createEntry(54126, StringDecoder.decodeString(-3335903458582823662L), 47778027L, StringDecoder.decodeString(-3335903505827463918L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903531597267694L))),
                createEntry(54126, StringDecoder.decodeString(-3335903544482169582L), 47778028L, StringDecoder.decodeString(-3335903591726809838L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903617496613614L))),
                createEntry(54126, StringDecoder.decodeString(-3335903630381515502L), 47778029L, StringDecoder.decodeString(-3335903677626155758L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903690511057646L))),
                createEntry(54126, StringDecoder.decodeString(-3335903703395959534L), 47778030L, StringDecoder.decodeString(-3335903750640599790L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903767820468974L))),
                createEntry(54126, StringDecoder.decodeString(-3335903780705370862L), 47778031L, StringDecoder.decodeString(-3335903827950011118L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903840834913006L))),
                createEntry(54126, StringDecoder.decodeString(-3335903853719814894L), 47778032L, StringDecoder.decodeString(-3335903900964455150L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903913849357038L))),
                createEntry(54126, StringDecoder.decodeString(-3335903926734258926L), 47778033L, StringDecoder.decodeString(-3335903973978899182L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335903991158768366L))),
                createEntry(54126, StringDecoder.decodeString(-3335904004043670254L), 47778034L, StringDecoder.decodeString(-3335904051288310510L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904064173212398L))),
                createEntry(54126, StringDecoder.decodeString(-3335904077058114286L), 47778063L, StringDecoder.decodeString(-3335904124302754542L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904137187656430L))),
                createEntry(54126, StringDecoder.decodeString(-3335904150072558318L), 47778064L, StringDecoder.decodeString(-3335904197317198574L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904210202100462L))),
                createEntry(54126, StringDecoder.decodeString(-3335904223087002350L), 47778189L, StringDecoder.decodeString(-3335904270331642606L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904283216544494L))),
                createEntry(54126, StringDecoder.decodeString(-3335904296101446382L), 47778190L, StringDecoder.decodeString(-3335904343346086638L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904364820923118L))),
                createEntry(54126, StringDecoder.decodeString(-3335904377705825006L), 47778191L, StringDecoder.decodeString(-3335904424950465262L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904437835367150L))),
                createEntry(54126, StringDecoder.decodeString(-3335904450720269038L), 47778192L, StringDecoder.decodeString(-3335904497964909294L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904510849811182L))),
                createEntry(54126, StringDecoder.decodeString(-3335904523734713070L), 47778193L, StringDecoder.decodeString(-3335904570979353326L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904583864255214L))),
                createEntry(54126, StringDecoder.decodeString(-3335904596749157102L), 47778216L, StringDecoder.decodeString(-3335904643993797358L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904656878699246L))),
                createEntry(54126, StringDecoder.decodeString(-3335904669763601134L), 47778217L, StringDecoder.decodeString(-3335904717008241390L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904729893143278L))),
                createEntry(54126, StringDecoder.decodeString(-3335904742778045166L), 47778218L, StringDecoder.decodeString(-3335904790022685422L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904802907587310L))),
                createEntry(54126, StringDecoder.decodeString(-3335904815792489198L), 47778219L, StringDecoder.decodeString(-3335904863037129454L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904875922031342L))),
                createEntry(54126, StringDecoder.decodeString(-3335904888806933230L), 47778220L, StringDecoder.decodeString(-3335904936051573486L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335904957526409966L))),
                createEntry(54126, StringDecoder.decodeString(-3335904970411311854L), 47778221L, StringDecoder.decodeString(-3335905017655952110L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905030540853998L))),
                createEntry(54126, StringDecoder.decodeString(-3335905043425755886L), 47778222L, StringDecoder.decodeString(-3335905090670396142L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905103555298030L))),
                createEntry(54126, StringDecoder.decodeString(-3335905116440199918L), 47778223L, StringDecoder.decodeString(-3335905163684840174L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905176569742062L))),
                createEntry(54126, StringDecoder.decodeString(-3335905189454643950L), 47778224L, StringDecoder.decodeString(-3335905236699284206L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905253879153390L))),
                createEntry(54126, StringDecoder.decodeString(-3335905266764055278L), 47778225L, StringDecoder.decodeString(-3335905314008695534L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905326893597422L))),
                createEntry(54126, StringDecoder.decodeString(-3335905339778499310L), 47778226L, StringDecoder.decodeString(-3335905387023139566L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905399908041454L))),
                createEntry(54126, StringDecoder.decodeString(-3335905412792943342L), 47778227L, StringDecoder.decodeString(-3335905460037583598L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905502987256558L))),
                createEntry(54126, StringDecoder.decodeString(-3335905515872158446L), 47778256L, StringDecoder.decodeString(-3335905563116798702L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905576001700590L))),
                createEntry(54126, StringDecoder.decodeString(-3335905588886602478L), 47778257L, StringDecoder.decodeString(-3335905636131242734L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905649016144622L))),
                createEntry(54126, StringDecoder.decodeString(-3335905661901046510L), 47778258L, StringDecoder.decodeString(-3335905709145686766L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905722030588654L))),
                createEntry(54126, StringDecoder.decodeString(-3335905734915490542L), 47778259L, StringDecoder.decodeString(-3335905782160130798L), ComposeSupport.singletonListOf(StringDecoder.decodeString(-3335905795045032686L)))}));
    }

    /**
     * Delegates to createEntry with type 54340 and EmptyLists.info as the function list, and
     * reorders the arguments, because createEntry takes type, name, downloads, author, functions.
     * Example: createDefault(n, a, 48138863L) becomes createEntry(54340, n, 48138863L, a,
     * EmptyLists.info). Name and author are both Strings, so a call site that swaps them still
     * compiles and silently exchanges the two fields.
     */
    public static ItemData createDefault(String name, String author, long downloads) {
        return createEntry(54340, name, downloads, author, EmptyLists.info);
    }

    /**
     * The id is a decoded prefix followed by the decimal type, an underscore and the decimal
     * downloads value. Type 54340 with downloads 48138866 gives the suffix "54340_48138866", and
     * type 54126 with downloads 47777903 gives "54126_47777903". The type test is an exact
     * comparison with 54340, so any other value, not only 54126, takes the second color constant
     * and the second icon string.
     */
    public static ItemData createEntry(int type, String name, long downloads, String author, List functions) {
        // ItemData receives the id, author, DefaultStyles2.standard, the color chosen by type, and
        // an IconSpec of Themes.primary, a string chosen by type, a fixed decoded string and true.
        // Then come null, type, downloads, name, functions, five nulls and 63520. Name and author
        // sit far apart in this list, so keep their positions when editing. Each call makes three
        // decodeString calls, so the catalog's 69 entries cost 207 calls on top of those in the
        // static initializer.
        return new ItemData(StringDecoder.decodeString(-3335899438493434606L) + type + "_" + downloads, author, DefaultStyles2.standard, type == 54340 ? -1466275 : -9263159, new IconSpec(Themes.primary, StringDecoder.decodeString(type == 54340 ? -3335899481443107566L : -3335899709076374254L), StringDecoder.decodeString(-3335899936709640942L), true), null, type, downloads, name, functions, null, null, null, null, null, 63520);
    }
}
