/*
 * Builds an ordered, fixed catalog of icon entries when the class is first initialized, each one
 * backed by a drawable resource. Every entry comes from createIcon, which takes a drawable
 * resource id and five strings from StringDecoder. It wraps them into an ItemData along with the
 * shared default style, a StyleSpec, a two-element tag list and a label built from the file name.
 * Static initialization runs top to bottom: a first decode call, then the INSTANCE field, then the
 * icons list, then a block that walks icons into a LinkedHashMap keyed by getKey. Callers read the
 * public static icons list, which the class never changes after it is built.
 */
package unnamed;

import dev.pelrivio.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared final, so it cannot be subclassed. It declares no instance fields and no constructor,
 * so all catalog data sits in static members that are filled during class initialization.
 */
public final class FloatingIconCatalog {

	static {
		// Runs before any other static member is set up, because Java runs static initializers and
		// static field assignments in the order they appear. The decoded result is not stored, so
		// this call has an effect only through whatever StringDecoder does when it is called.
		// Moving this block below the icons field would make it run after all the createIcon calls
		// instead of before them.
		StringDecoder.decodeString(-3335914694217269998L);
	}

	/**
	 * The instance holds no state of its own, because every field the class reads or writes is
	 * static. It is created before icons is assigned, so code that runs while this object is being
	 * built would still see icons as null.
	 */
	public static final FloatingIconCatalog INSTANCE = new FloatingIconCatalog();

	/**
	 * The array is built in textual order, and listOfVararg receives it whole, so list order is
	 * the order written here. Code that depends on position, such as the first entry or index
	 * lookups, depends on this source order. Each createIcon call is positional. The drawable id
	 * comes first, and the next five decoded strings go, in order, to the parameters id, fileName,
	 * altText, commonTag and organizedTag. Swapping two lines inside an entry swaps those fields
	 * on the resulting ItemData. This field must stay above the indexing block below it, which
	 * reads icons. If that block ran first, it would see icons still null.
	 */
	public static final List icons = ComposeSupport.listOfVararg(new ItemData[]{createIcon(
		R.drawable.wtonec_floating_custom_018d73d8a926_icon,
		StringDecoder.decodeString(-3335914750051844846L),
		StringDecoder.decodeString(-3335914848836092654L),
		StringDecoder.decodeString(-3335914861720994542L),
		StringDecoder.decodeString(-3335914874605896430L),
		StringDecoder.decodeString(-3335915153778770670L)
	), createIcon(
		R.drawable.wtonec_floating_custom_01c7598de61c_163,
		StringDecoder.decodeString(-3335915432951644910L),
		StringDecoder.decodeString(-3335915531735892718L),
		StringDecoder.decodeString(-3335915561800663790L),
		StringDecoder.decodeString(-3335915591865434862L),
		StringDecoder.decodeString(-3335915871038309102L)
	), createIcon(
		R.drawable.wtonec_floating_custom_06fa99b67049_icon,
		StringDecoder.decodeString(-3335916150211183342L),
		StringDecoder.decodeString(-3335916248995431150L),
		StringDecoder.decodeString(-3335916261880333038L),
		StringDecoder.decodeString(-3335916274765234926L),
		StringDecoder.decodeString(-3335916553938109166L)
	), createIcon(
		R.drawable.wtonec_floating_custom_09beec49f996_icon,
		StringDecoder.decodeString(-3335916833110983406L),
		StringDecoder.decodeString(-3335916931895231214L),
		StringDecoder.decodeString(-3335916953370067694L),
		StringDecoder.decodeString(-3335916966254969582L),
		StringDecoder.decodeString(-3335917245427843822L)
	), createIcon(
		R.drawable.wtonec_floating_custom_0a5c8d91f08c_icon,
		StringDecoder.decodeString(-3335917524600718062L),
		StringDecoder.decodeString(-3335917623384965870L),
		StringDecoder.decodeString(-3335917636269867758L),
		StringDecoder.decodeString(-3335917649154769646L),
		StringDecoder.decodeString(-3335917928327643886L)
	), createIcon(
		R.drawable.wtonec_floating_custom_0d7d87a706cc_icon,
		StringDecoder.decodeString(-3335918207500518126L),
		StringDecoder.decodeString(-3335918306284765934L),
		StringDecoder.decodeString(-3335918332054569710L),
		StringDecoder.decodeString(-3335918344939471598L),
		StringDecoder.decodeString(-3335918624112345838L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_0e4036adbacb_1,
		StringDecoder.decodeString(-3335918903285220078L),
		StringDecoder.decodeString(-3335919002069467886L),
		StringDecoder.decodeString(-3335919019249337070L),
		StringDecoder.decodeString(-3335919032134238958L),
		StringDecoder.decodeString(-3335919311307113198L)
	), createIcon(
		R.drawable.wtonec_floating_custom_0f44548d9026_icon,
		StringDecoder.decodeString(-3335919590479987438L),
		StringDecoder.decodeString(-3335919689264235246L),
		StringDecoder.decodeString(-3335919706444104430L),
		StringDecoder.decodeString(-3335919719329006318L),
		StringDecoder.decodeString(-3335919998501880558L)
	), createIcon(
		R.drawable.wtonec_floating_custom_117fd8041af7_icon,
		StringDecoder.decodeString(-3335920277674754798L),
		StringDecoder.decodeString(-3335920376459002606L),
		StringDecoder.decodeString(-3335920389343904494L),
		StringDecoder.decodeString(-3335920402228806382L),
		StringDecoder.decodeString(-3335920681401680622L)
	), createIcon(
		R.drawable.wtonec_floating_custom_11e159c20e69_icon,
		StringDecoder.decodeString(-3335920960574554862L),
		StringDecoder.decodeString(-3335921059358802670L),
		StringDecoder.decodeString(-3335921076538671854L),
		StringDecoder.decodeString(-3335921089423573742L),
		StringDecoder.decodeString(-3335921368596447982L)
	), createIcon(
		R.drawable.wtonec_floating_custom_12c5d6fc4f62_icon,
		StringDecoder.decodeString(-3335921647769322222L),
		StringDecoder.decodeString(-3335921746553570030L),
		StringDecoder.decodeString(-3335921768028406510L),
		StringDecoder.decodeString(-3335921780913308398L),
		StringDecoder.decodeString(-3335922060086182638L)
	), createIcon(
		R.drawable.wtonec_floating_custom_13512c91b139_icon,
		StringDecoder.decodeString(-3335922339259056878L),
		StringDecoder.decodeString(-3335922438043304686L),
		StringDecoder.decodeString(-3335922450928206574L),
		StringDecoder.decodeString(-3335922463813108462L),
		StringDecoder.decodeString(-3335922742985982702L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1548b62ca62b_184,
		StringDecoder.decodeString(-3335923022158856942L),
		StringDecoder.decodeString(-3335923120943104750L),
		StringDecoder.decodeString(-3335923151007875822L),
		StringDecoder.decodeString(-3335923181072646894L),
		StringDecoder.decodeString(-3335923460245521134L)
	), createIcon(
		R.drawable.wtonec_floating_custom_17ef867a122a_184,
		StringDecoder.decodeString(-3335923739418395374L),
		StringDecoder.decodeString(-3335923838202643182L),
		StringDecoder.decodeString(-3335923868267414254L),
		StringDecoder.decodeString(-3335923898332185326L),
		StringDecoder.decodeString(-3335924177505059566L)
	), createIcon(
		R.drawable.wtonec_floating_custom_18bc2957ee11_icon,
		StringDecoder.decodeString(-3335924456677933806L),
		StringDecoder.decodeString(-3335924555462181614L),
		StringDecoder.decodeString(-3335924572642050798L),
		StringDecoder.decodeString(-3335924585526952686L),
		StringDecoder.decodeString(-3335924864699826926L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1ca6bc001287_icon,
		StringDecoder.decodeString(-3335925143872701166L),
		StringDecoder.decodeString(-3335925242656948974L),
		StringDecoder.decodeString(-3335925255541850862L),
		StringDecoder.decodeString(-3335925268426752750L),
		StringDecoder.decodeString(-3335925547599626990L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1d9dc9e97dea_icon,
		StringDecoder.decodeString(-3335925826772501230L),
		StringDecoder.decodeString(-3335925925556749038L),
		StringDecoder.decodeString(-3335925938441650926L),
		StringDecoder.decodeString(-3335925951326552814L),
		StringDecoder.decodeString(-3335926230499427054L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1db1e73cfc56_163,
		StringDecoder.decodeString(-3335926509672301294L),
		StringDecoder.decodeString(-3335926608456549102L),
		StringDecoder.decodeString(-3335926638521320174L),
		StringDecoder.decodeString(-3335926668586091246L),
		StringDecoder.decodeString(-3335926947758965486L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1eda68b92eab_icon,
		StringDecoder.decodeString(-3335927226931839726L),
		StringDecoder.decodeString(-3335927325716087534L),
		StringDecoder.decodeString(-3335927338600989422L),
		StringDecoder.decodeString(-3335927351485891310L),
		StringDecoder.decodeString(-3335927630658765550L)
	), createIcon(
		R.drawable.wtonec_floating_custom_1f3120ffe027_163,
		StringDecoder.decodeString(-3335927909831639790L),
		StringDecoder.decodeString(-3335928008615887598L),
		StringDecoder.decodeString(-3335928038680658670L),
		StringDecoder.decodeString(-3335928068745429742L),
		StringDecoder.decodeString(-3335928347918303982L)
	), createIcon(
		R.drawable.wtonec_floating_custom_22e340eb045a_163,
		StringDecoder.decodeString(-3335928627091178222L),
		StringDecoder.decodeString(-3335928725875426030L),
		StringDecoder.decodeString(-3335928755940197102L),
		StringDecoder.decodeString(-3335928786004968174L),
		StringDecoder.decodeString(-3335929065177842414L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_2600bdd0959a_163,
		StringDecoder.decodeString(-3335929344350716654L),
		StringDecoder.decodeString(-3335929443134964462L),
		StringDecoder.decodeString(-3335929473199735534L),
		StringDecoder.decodeString(-3335929503264506606L),
		StringDecoder.decodeString(-3335929782437380846L)
	), createIcon(
		R.drawable.wtonec_floating_custom_272b64d937cb_icon,
		StringDecoder.decodeString(-3335930061610255086L),
		StringDecoder.decodeString(-3335930160394502894L),
		StringDecoder.decodeString(-3335930173279404782L),
		StringDecoder.decodeString(-3335930186164306670L),
		StringDecoder.decodeString(-3335930465337180910L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_276107ade428_icon,
		StringDecoder.decodeString(-3335930744510055150L),
		StringDecoder.decodeString(-3335930843294302958L),
		StringDecoder.decodeString(-3335930860474172142L),
		StringDecoder.decodeString(-3335930873359074030L),
		StringDecoder.decodeString(-3335931152531948270L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2a333aec377a_icon,
		StringDecoder.decodeString(-3335931431704822510L),
		StringDecoder.decodeString(-3335931530489070318L),
		StringDecoder.decodeString(-3335931551963906798L),
		StringDecoder.decodeString(-3335931564848808686L),
		StringDecoder.decodeString(-3335931844021682926L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2b687f617fac_163,
		StringDecoder.decodeString(-3335932123194557166L),
		StringDecoder.decodeString(-3335932221978804974L),
		StringDecoder.decodeString(-3335932252043576046L),
		StringDecoder.decodeString(-3335932282108347118L),
		StringDecoder.decodeString(-3335932561281221358L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2e9b594c8ef2_icon,
		StringDecoder.decodeString(-3335932840454095598L),
		StringDecoder.decodeString(-3335932939238343406L),
		StringDecoder.decodeString(-3335932965008147182L),
		StringDecoder.decodeString(-3335932977893049070L),
		StringDecoder.decodeString(-3335933257065923310L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2ee7a9aae9a6_icon,
		StringDecoder.decodeString(-3335933536238797550L),
		StringDecoder.decodeString(-3335933635023045358L),
		StringDecoder.decodeString(-3335933647907947246L),
		StringDecoder.decodeString(-3335933660792849134L),
		StringDecoder.decodeString(-3335933939965723374L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2efd371c1bf2_icon,
		StringDecoder.decodeString(-3335934219138597614L),
		StringDecoder.decodeString(-3335934317922845422L),
		StringDecoder.decodeString(-3335934330807747310L),
		StringDecoder.decodeString(-3335934343692649198L),
		StringDecoder.decodeString(-3335934622865523438L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2f15b01313f5_184,
		StringDecoder.decodeString(-3335934902038397678L),
		StringDecoder.decodeString(-3335935000822645486L),
		StringDecoder.decodeString(-3335935039477351150L),
		StringDecoder.decodeString(-3335935069542122222L),
		StringDecoder.decodeString(-3335935348714996462L)
	), createIcon(
		R.drawable.wtonec_floating_custom_2f2279cf5548_icon,
		StringDecoder.decodeString(-3335935627887870702L),
		StringDecoder.decodeString(-3335935726672118510L),
		StringDecoder.decodeString(-3335935739557020398L),
		StringDecoder.decodeString(-3335935752441922286L),
		StringDecoder.decodeString(-3335936031614796526L)
	), createIcon(
		R.drawable.wtonec_floating_custom_323a0ec027b8_icon,
		StringDecoder.decodeString(-3335936310787670766L),
		StringDecoder.decodeString(-3335936409571918574L),
		StringDecoder.decodeString(-3335936422456820462L),
		StringDecoder.decodeString(-3335936435341722350L),
		StringDecoder.decodeString(-3335936714514596590L)
	), createIcon(
		R.drawable.wtonec_floating_custom_389351dd79a8_icon,
		StringDecoder.decodeString(-3335936993687470830L),
		StringDecoder.decodeString(-3335937092471718638L),
		StringDecoder.decodeString(-3335937113946555118L),
		StringDecoder.decodeString(-3335937126831457006L),
		StringDecoder.decodeString(-3335937406004331246L)
	), createIcon(
		R.drawable.wtonec_floating_custom_39d64fe1d5b5_icon,
		StringDecoder.decodeString(-3335937685177205486L),
		StringDecoder.decodeString(-3335937783961453294L),
		StringDecoder.decodeString(-3335937796846355182L),
		StringDecoder.decodeString(-3335937809731257070L),
		StringDecoder.decodeString(-3335938088904131310L)
	), createIcon(
		R.drawable.wtonec_floating_custom_3aaaa0fb5c00_163,
		StringDecoder.decodeString(-3335938368077005550L),
		StringDecoder.decodeString(-3335938466861253358L),
		StringDecoder.decodeString(-3335938496926024430L),
		StringDecoder.decodeString(-3335938526990795502L),
		StringDecoder.decodeString(-3335938806163669742L)
	), createIcon(
		R.drawable.wtonec_floating_custom_3fb862be40a0_icon,
		StringDecoder.decodeString(-3335939085336543982L),
		StringDecoder.decodeString(-3335939184120791790L),
		StringDecoder.decodeString(-3335939192710726382L),
		StringDecoder.decodeString(-3335939205595628270L),
		StringDecoder.decodeString(-3335939484768502510L)
	), createIcon(
		R.drawable.wtonec_floating_custom_40277d10a0d2_163,
		StringDecoder.decodeString(-3335939763941376750L),
		StringDecoder.decodeString(-3335939862725624558L),
		StringDecoder.decodeString(-3335939892790395630L),
		StringDecoder.decodeString(-3335939922855166702L),
		StringDecoder.decodeString(-3335940202028040942L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_41335621858e_icon,
		StringDecoder.decodeString(-3335940481200915182L),
		StringDecoder.decodeString(-3335940579985162990L),
		StringDecoder.decodeString(-3335940601459999470L),
		StringDecoder.decodeString(-3335940614344901358L),
		StringDecoder.decodeString(-3335940893517775598L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4235ca0d526b_icon,
		StringDecoder.decodeString(-3335941172690649838L),
		StringDecoder.decodeString(-3335941271474897646L),
		StringDecoder.decodeString(-3335941288654766830L),
		StringDecoder.decodeString(-3335941301539668718L),
		StringDecoder.decodeString(-3335941580712542958L)
	), createIcon(
		R.drawable.wtonec_floating_custom_42ad752f8a38_163_1,
		StringDecoder.decodeString(-3335941859885417198L),
		StringDecoder.decodeString(-3335941958669665006L),
		StringDecoder.decodeString(-3335942005914305262L),
		StringDecoder.decodeString(-3335942035979076334L),
		StringDecoder.decodeString(-3335942315151950574L)
	), createIcon(
		R.drawable.wtonec_floating_custom_443dd60f6255_icon,
		StringDecoder.decodeString(-3335942594324824814L),
		StringDecoder.decodeString(-3335942693109072622L),
		StringDecoder.decodeString(-3335942705993974510L),
		StringDecoder.decodeString(-3335942718878876398L),
		StringDecoder.decodeString(-3335942998051750638L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_4498532491d3_icon,
		StringDecoder.decodeString(-3335943277224624878L),
		StringDecoder.decodeString(-3335943376008872686L),
		StringDecoder.decodeString(-3335943397483709166L),
		StringDecoder.decodeString(-3335943410368611054L),
		StringDecoder.decodeString(-3335943689541485294L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_46ed40968199_184,
		StringDecoder.decodeString(-3335943968714359534L),
		StringDecoder.decodeString(-3335944067498607342L),
		StringDecoder.decodeString(-3335944097563378414L),
		StringDecoder.decodeString(-3335944127628149486L),
		StringDecoder.decodeString(-3335944406801023726L)
	), createIcon(
		R.drawable.wtonec_floating_custom_499c20ed7f50_icon,
		StringDecoder.decodeString(-3335944685973897966L),
		StringDecoder.decodeString(-3335944784758145774L),
		StringDecoder.decodeString(-3335944797643047662L),
		StringDecoder.decodeString(-3335944810527949550L),
		StringDecoder.decodeString(-3335945089700823790L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4a871f5f55a5_icon,
		StringDecoder.decodeString(-3335945368873698030L),
		StringDecoder.decodeString(-3335945467657945838L),
		StringDecoder.decodeString(-3335945480542847726L),
		StringDecoder.decodeString(-3335945493427749614L),
		StringDecoder.decodeString(-3335945772600623854L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4b02d8b26c62_icon,
		StringDecoder.decodeString(-3335946051773498094L),
		StringDecoder.decodeString(-3335946150557745902L),
		StringDecoder.decodeString(-3335946172032582382L),
		StringDecoder.decodeString(-3335946184917484270L),
		StringDecoder.decodeString(-3335946464090358510L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4b55d80abc9e_1,
		StringDecoder.decodeString(-3335946743263232750L),
		StringDecoder.decodeString(-3335946842047480558L),
		StringDecoder.decodeString(-3335946876407218926L),
		StringDecoder.decodeString(-3335946889292120814L),
		StringDecoder.decodeString(-3335947168464995054L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4c9bd6c32018_icon,
		StringDecoder.decodeString(-3335947447637869294L),
		StringDecoder.decodeString(-3335947546422117102L),
		StringDecoder.decodeString(-3335947563601986286L),
		StringDecoder.decodeString(-3335947576486888174L),
		StringDecoder.decodeString(-3335947855659762414L)
	), createIcon(
		R.drawable.wtonec_floating_custom_4e59fbf6ea3b_icon,
		StringDecoder.decodeString(-3335948134832636654L),
		StringDecoder.decodeString(-3335948233616884462L),
		StringDecoder.decodeString(-3335948246501786350L),
		StringDecoder.decodeString(-3335948259386688238L),
		StringDecoder.decodeString(-3335948538559562478L)
	), createIcon(
		R.drawable.wtonec_floating_custom_508ecc1df1c7_icon,
		StringDecoder.decodeString(-3335948817732436718L),
		StringDecoder.decodeString(-3335948916516684526L),
		StringDecoder.decodeString(-3335948929401586414L),
		StringDecoder.decodeString(-3335948942286488302L),
		StringDecoder.decodeString(-3335949221459362542L)
	), createIcon(
		R.drawable.wtonec_floating_custom_52339b50d340_icon,
		StringDecoder.decodeString(-3335949500632236782L),
		StringDecoder.decodeString(-3335949599416484590L),
		StringDecoder.decodeString(-3335949612301386478L),
		StringDecoder.decodeString(-3335949625186288366L),
		StringDecoder.decodeString(-3335949904359162606L)
	), createIcon(
		R.drawable.wtonec_floating_custom_538bb42668d0_icon,
		StringDecoder.decodeString(-3335950183532036846L),
		StringDecoder.decodeString(-3335950282316284654L),
		StringDecoder.decodeString(-3335950295201186542L),
		StringDecoder.decodeString(-3335950308086088430L),
		StringDecoder.decodeString(-3335950587258962670L)
	), createIcon(
		R.drawable.wtonec_floating_custom_545c32aa855d_184,
		StringDecoder.decodeString(-3335950866431836910L),
		StringDecoder.decodeString(-3335950965216084718L),
		StringDecoder.decodeString(-3335951003870790382L),
		StringDecoder.decodeString(-3335951033935561454L),
		StringDecoder.decodeString(-3335951313108435694L)
	), createIcon(
		R.drawable.wtonec_floating_custom_587fdc501ee6_163,
		StringDecoder.decodeString(-3335951592281309934L),
		StringDecoder.decodeString(-3335951691065557742L),
		StringDecoder.decodeString(-3335951721130328814L),
		StringDecoder.decodeString(-3335951751195099886L),
		StringDecoder.decodeString(-3335952030367974126L)
	), createIcon(
		R.drawable.wtonec_floating_custom_5ccf5440b41a_icon,
		StringDecoder.decodeString(-3335952309540848366L),
		StringDecoder.decodeString(-3335952408325096174L),
		StringDecoder.decodeString(-3335952429799932654L),
		StringDecoder.decodeString(-3335952442684834542L),
		StringDecoder.decodeString(-3335952721857708782L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6067103d2d3a_184,
		StringDecoder.decodeString(-3335953001030583022L),
		StringDecoder.decodeString(-3335953099814830830L),
		StringDecoder.decodeString(-3335953129879601902L),
		StringDecoder.decodeString(-3335953159944372974L),
		StringDecoder.decodeString(-3335953439117247214L)
	), createIcon(
		R.drawable.wtonec_floating_custom_607a223ec795_163,
		StringDecoder.decodeString(-3335953718290121454L),
		StringDecoder.decodeString(-3335953817074369262L),
		StringDecoder.decodeString(-3335953847139140334L),
		StringDecoder.decodeString(-3335953877203911406L),
		StringDecoder.decodeString(-3335954156376785646L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6270b3d4588b_184,
		StringDecoder.decodeString(-3335954435549659886L),
		StringDecoder.decodeString(-3335954534333907694L),
		StringDecoder.decodeString(-3335954564398678766L),
		StringDecoder.decodeString(-3335954594463449838L),
		StringDecoder.decodeString(-3335954873636324078L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_63d385501dde_icon,
		StringDecoder.decodeString(-3335955152809198318L),
		StringDecoder.decodeString(-3335955251593446126L),
		StringDecoder.decodeString(-3335955277363249902L),
		StringDecoder.decodeString(-3335955290248151790L),
		StringDecoder.decodeString(-3335955569421026030L)
	), createIcon(
		R.drawable.wtonec_floating_custom_64336b6d3951_icon,
		StringDecoder.decodeString(-3335955848593900270L),
		StringDecoder.decodeString(-3335955947378148078L),
		StringDecoder.decodeString(-3335955960263049966L),
		StringDecoder.decodeString(-3335955973147951854L),
		StringDecoder.decodeString(-3335956252320826094L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_660fedc02867_184,
		StringDecoder.decodeString(-3335956531493700334L),
		StringDecoder.decodeString(-3335956630277948142L),
		StringDecoder.decodeString(-3335956660342719214L),
		StringDecoder.decodeString(-3335956690407490286L),
		StringDecoder.decodeString(-3335956969580364526L)
	), createIcon(
		R.drawable.wtonec_floating_custom_663b31a57cdc_icon,
		StringDecoder.decodeString(-3335957248753238766L),
		StringDecoder.decodeString(-3335957347537486574L),
		StringDecoder.decodeString(-3335957364717355758L),
		StringDecoder.decodeString(-3335957377602257646L),
		StringDecoder.decodeString(-3335957656775131886L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_670561bdf70f_icon,
		StringDecoder.decodeString(-3335957935948006126L),
		StringDecoder.decodeString(-3335958034732253934L),
		StringDecoder.decodeString(-3335958047617155822L),
		StringDecoder.decodeString(-3335958060502057710L),
		StringDecoder.decodeString(-3335958339674931950L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6815ef692b6b_icon,
		StringDecoder.decodeString(-3335958618847806190L),
		StringDecoder.decodeString(-3335958717632053998L),
		StringDecoder.decodeString(-3335958730516955886L),
		StringDecoder.decodeString(-3335958743401857774L),
		StringDecoder.decodeString(-3335959022574732014L)
	), createIcon(
		R.drawable.wtonec_floating_custom_69ad38f5f87f_2,
		StringDecoder.decodeString(-3335959301747606254L),
		StringDecoder.decodeString(-3335959400531854062L),
		StringDecoder.decodeString(-3335959439186559726L),
		StringDecoder.decodeString(-3335959452071461614L),
		StringDecoder.decodeString(-3335959731244335854L)
	), createIcon(
		R.drawable.wtonec_floating_custom_69b1e26dd857_icon,
		StringDecoder.decodeString(-3335960010417210094L),
		StringDecoder.decodeString(-3335960109201457902L),
		StringDecoder.decodeString(-3335960122086359790L),
		StringDecoder.decodeString(-3335960134971261678L),
		StringDecoder.decodeString(-3335960414144135918L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6d87b762def9_icon,
		StringDecoder.decodeString(-3335960693317010158L),
		StringDecoder.decodeString(-3335960792101257966L),
		StringDecoder.decodeString(-3335960804986159854L),
		StringDecoder.decodeString(-3335960817871061742L),
		StringDecoder.decodeString(-3335961097043935982L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6e631145dd79_184,
		StringDecoder.decodeString(-3335961376216810222L),
		StringDecoder.decodeString(-3335961475001058030L),
		StringDecoder.decodeString(-3335961513655763694L),
		StringDecoder.decodeString(-3335961543720534766L),
		StringDecoder.decodeString(-3335961822893409006L)
	), createIcon(
		R.drawable.wtonec_floating_custom_6e9d5844e66f_icon,
		StringDecoder.decodeString(-3335962102066283246L),
		StringDecoder.decodeString(-3335962200850531054L),
		StringDecoder.decodeString(-3335962222325367534L),
		StringDecoder.decodeString(-3335962235210269422L),
		StringDecoder.decodeString(-3335962514383143662L)
	), createIcon(
		R.drawable.wtonec_floating_custom_73b0b41ec306_icon,
		StringDecoder.decodeString(-3335962793556017902L),
		StringDecoder.decodeString(-3335962892340265710L),
		StringDecoder.decodeString(-3335962909520134894L),
		StringDecoder.decodeString(-3335962922405036782L),
		StringDecoder.decodeString(-3335963201577911022L)
	), createIcon(
		R.drawable.wtonec_floating_custom_73e2e2d624cc_163_1,
		StringDecoder.decodeString(-3335963480750785262L),
		StringDecoder.decodeString(-3335963579535033070L),
		StringDecoder.decodeString(-3335963626779673326L),
		StringDecoder.decodeString(-3335963656844444398L),
		StringDecoder.decodeString(-3335963936017318638L)
	), createIcon(
		R.drawable.wtonec_floating_custom_74867f4b5868_icon,
		StringDecoder.decodeString(-3335964215190192878L),
		StringDecoder.decodeString(-3335964313974440686L),
		StringDecoder.decodeString(-3335964331154309870L),
		StringDecoder.decodeString(-3335964344039211758L),
		StringDecoder.decodeString(-3335964623212085998L)
	), createIcon(
		R.drawable.wtonec_floating_custom_74e749cd384e_icon,
		StringDecoder.decodeString(-3335964902384960238L),
		StringDecoder.decodeString(-3335965001169208046L),
		StringDecoder.decodeString(-3335965014054109934L),
		StringDecoder.decodeString(-3335965026939011822L),
		StringDecoder.decodeString(-3335965306111886062L)
	), createIcon(
		R.drawable.wtonec_floating_custom_7609c538f0a6_icon,
		StringDecoder.decodeString(-3335965585284760302L),
		StringDecoder.decodeString(-3335965684069008110L),
		StringDecoder.decodeString(-3335965696953909998L),
		StringDecoder.decodeString(-3335965709838811886L),
		StringDecoder.decodeString(-3335965989011686126L)
	), createIcon(
		R.drawable.wtonec_floating_custom_77e1484be506_184,
		StringDecoder.decodeString(-3335966268184560366L),
		StringDecoder.decodeString(-3335966366968808174L),
		StringDecoder.decodeString(-3335966397033579246L),
		StringDecoder.decodeString(-3335966427098350318L),
		StringDecoder.decodeString(-3335966706271224558L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_799199394ee7_icon,
		StringDecoder.decodeString(-3335966985444098798L),
		StringDecoder.decodeString(-3335967084228346606L),
		StringDecoder.decodeString(-3335967097113248494L),
		StringDecoder.decodeString(-3335967109998150382L),
		StringDecoder.decodeString(-3335967389171024622L)
	), createIcon(
		R.drawable.wtonec_floating_custom_7b287cd45d0e_icon,
		StringDecoder.decodeString(-3335967668343898862L),
		StringDecoder.decodeString(-3335967767128146670L),
		StringDecoder.decodeString(-3335967784308015854L),
		StringDecoder.decodeString(-3335967797192917742L),
		StringDecoder.decodeString(-3335968076365791982L)
	), createIcon(
		R.drawable.wtonec_floating_custom_7b2e349c0353_184_21,
		StringDecoder.decodeString(-3335968355538666222L),
		StringDecoder.decodeString(-3335968454322914030L),
		StringDecoder.decodeString(-3335968497272586990L),
		StringDecoder.decodeString(-3335968527337358062L),
		StringDecoder.decodeString(-3335968806510232302L)
	), createIcon(
		R.drawable.wtonec_floating_custom_7b7157d07142_icon,
		StringDecoder.decodeString(-3335969085683106542L),
		StringDecoder.decodeString(-3335969184467354350L),
		StringDecoder.decodeString(-3335969205942190830L),
		StringDecoder.decodeString(-3335969218827092718L),
		StringDecoder.decodeString(-3335969497999966958L)
	), createIcon(
		R.drawable.wtonec_floating_custom_8047d9bbb2be_icon,
		StringDecoder.decodeString(-3335969777172841198L),
		StringDecoder.decodeString(-3335969875957089006L),
		StringDecoder.decodeString(-3335969888841990894L),
		StringDecoder.decodeString(-3335969901726892782L),
		StringDecoder.decodeString(-3335970180899767022L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_80a985ddaaec_icon,
		StringDecoder.decodeString(-3335970460072641262L),
		StringDecoder.decodeString(-3335970558856889070L),
		StringDecoder.decodeString(-3335970571741790958L),
		StringDecoder.decodeString(-3335970584626692846L),
		StringDecoder.decodeString(-3335970863799567086L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_822f085033cb_icon,
		StringDecoder.decodeString(-3335971142972441326L),
		StringDecoder.decodeString(-3335971241756689134L),
		StringDecoder.decodeString(-3335971254641591022L),
		StringDecoder.decodeString(-3335971267526492910L),
		StringDecoder.decodeString(-3335971546699367150L)
	), createIcon(
		R.drawable.wtonec_floating_custom_83f6c72adb9d_icon,
		StringDecoder.decodeString(-3335971825872241390L),
		StringDecoder.decodeString(-3335971924656489198L),
		StringDecoder.decodeString(-3335971937541391086L),
		StringDecoder.decodeString(-3335971950426292974L),
		StringDecoder.decodeString(-3335972229599167214L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_848551540ee2_icon,
		StringDecoder.decodeString(-3335972508772041454L),
		StringDecoder.decodeString(-3335972607556289262L),
		StringDecoder.decodeString(-3335972629031125742L),
		StringDecoder.decodeString(-3335972641916027630L),
		StringDecoder.decodeString(-3335972921088901870L)
	), createIcon(
		R.drawable.wtonec_floating_custom_8596bf2f86da_icon,
		StringDecoder.decodeString(-3335973200261776110L),
		StringDecoder.decodeString(-3335973299046023918L),
		StringDecoder.decodeString(-3335973316225893102L),
		StringDecoder.decodeString(-3335973329110794990L),
		StringDecoder.decodeString(-3335973608283669230L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_86095fa98625_163,
		StringDecoder.decodeString(-3335973887456543470L),
		StringDecoder.decodeString(-3335973986240791278L),
		StringDecoder.decodeString(-3335974016305562350L),
		StringDecoder.decodeString(-3335974046370333422L),
		StringDecoder.decodeString(-3335974325543207662L)
	), createIcon(
		R.drawable.wtonec_floating_custom_87bef533e5ae_icon,
		StringDecoder.decodeString(-3335974604716081902L),
		StringDecoder.decodeString(-3335974703500329710L),
		StringDecoder.decodeString(-3335974716385231598L),
		StringDecoder.decodeString(-3335974729270133486L),
		StringDecoder.decodeString(-3335975008443007726L)
	), createIcon(
		R.drawable.wtonec_floating_custom_88eadc272be2_icon,
		StringDecoder.decodeString(-3335975287615881966L),
		StringDecoder.decodeString(-3335975386400129774L),
		StringDecoder.decodeString(-3335975399285031662L),
		StringDecoder.decodeString(-3335975412169933550L),
		StringDecoder.decodeString(-3335975691342807790L)
	), createIcon(
		R.drawable.wtonec_floating_custom_88eb84b252a1_icon,
		StringDecoder.decodeString(-3335975970515682030L),
		StringDecoder.decodeString(-3335976069299929838L),
		StringDecoder.decodeString(-3335976082184831726L),
		StringDecoder.decodeString(-3335976095069733614L),
		StringDecoder.decodeString(-3335976374242607854L)
	), createIcon(
		R.drawable.wtonec_floating_custom_88fe7f4bdd1d_184,
		StringDecoder.decodeString(-3335976653415482094L),
		StringDecoder.decodeString(-3335976752199729902L),
		StringDecoder.decodeString(-3335976782264500974L),
		StringDecoder.decodeString(-3335976812329272046L),
		StringDecoder.decodeString(-3335977091502146286L)
	), createIcon(
		R.drawable.wtonec_floating_custom_8bc982d71f34_icon,
		StringDecoder.decodeString(-3335977370675020526L),
		StringDecoder.decodeString(-3335977469459268334L),
		StringDecoder.decodeString(-3335977495229072110L),
		StringDecoder.decodeString(-3335977508113973998L),
		StringDecoder.decodeString(-3335977787286848238L)
	), createIcon(
		R.drawable.wtonec_floating_custom_9163b5f28224_184,
		StringDecoder.decodeString(-3335978066459722478L),
		StringDecoder.decodeString(-3335978165243970286L),
		StringDecoder.decodeString(-3335978203898675950L),
		StringDecoder.decodeString(-3335978233963447022L),
		StringDecoder.decodeString(-3335978513136321262L)
	), createIcon(
		R.drawable.wtonec_floating_custom_918eebc2b9d9_icon,
		StringDecoder.decodeString(-3335978792309195502L),
		StringDecoder.decodeString(-3335978891093443310L),
		StringDecoder.decodeString(-3335978908273312494L),
		StringDecoder.decodeString(-3335978921158214382L),
		StringDecoder.decodeString(-3335979200331088622L)
	), createIcon(
		R.drawable.wtonec_floating_custom_93ecfea89ad9_icon,
		StringDecoder.decodeString(-3335979479503962862L),
		StringDecoder.decodeString(-3335979578288210670L),
		StringDecoder.decodeString(-3335979591173112558L),
		StringDecoder.decodeString(-3335979604058014446L),
		StringDecoder.decodeString(-3335979883230888686L)
	), createIcon(
		R.drawable.wtonec_floating_custom_965767d2c53c_1,
		StringDecoder.decodeString(-3335980162403762926L),
		StringDecoder.decodeString(-3335980261188010734L),
		StringDecoder.decodeString(-3335980291252781806L),
		StringDecoder.decodeString(-3335980304137683694L),
		StringDecoder.decodeString(-3335980583310557934L)
	), createIcon(
		R.drawable.wtonec_floating_custom_967d8dd8f4b4_icon,
		StringDecoder.decodeString(-3335980862483432174L),
		StringDecoder.decodeString(-3335980961267679982L),
		StringDecoder.decodeString(-3335980982742516462L),
		StringDecoder.decodeString(-3335980995627418350L),
		StringDecoder.decodeString(-3335981274800292590L)
	), createIcon(
		R.drawable.wtonec_floating_custom_98a9bf6f30f7_icon,
		StringDecoder.decodeString(-3335981553973166830L),
		StringDecoder.decodeString(-3335981652757414638L),
		StringDecoder.decodeString(-3335981674232251118L),
		StringDecoder.decodeString(-3335981687117153006L),
		StringDecoder.decodeString(-3335981966290027246L)
	), createIcon(
		R.drawable.wtonec_floating_custom_9a5e26e0d890_icon,
		StringDecoder.decodeString(-3335982245462901486L),
		StringDecoder.decodeString(-3335982344247149294L),
		StringDecoder.decodeString(-3335982361427018478L),
		StringDecoder.decodeString(-3335982374311920366L),
		StringDecoder.decodeString(-3335982653484794606L)
	), createIcon(
		R.drawable.wtonec_floating_custom_9c4292fbd8b1_icon,
		StringDecoder.decodeString(-3335982932657668846L),
		StringDecoder.decodeString(-3335983031441916654L),
		StringDecoder.decodeString(-3335983044326818542L),
		StringDecoder.decodeString(-3335983057211720430L),
		StringDecoder.decodeString(-3335983336384594670L)
	), createIcon(
		R.drawable.wtonec_floating_custom_9f2d89aed9c8_184,
		StringDecoder.decodeString(-3335983615557468910L),
		StringDecoder.decodeString(-3335983714341716718L),
		StringDecoder.decodeString(-3335983752996422382L),
		StringDecoder.decodeString(-3335983783061193454L),
		StringDecoder.decodeString(-3335984062234067694L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_a042984f957b_icon,
		StringDecoder.decodeString(-3335984341406941934L),
		StringDecoder.decodeString(-3335984440191189742L),
		StringDecoder.decodeString(-3335984453076091630L),
		StringDecoder.decodeString(-3335984465960993518L),
		StringDecoder.decodeString(-3335984745133867758L)
	), createIcon(
		R.drawable.wtonec_floating_custom_a433e9a2acf3_icon,
		StringDecoder.decodeString(-3335985024306741998L),
		StringDecoder.decodeString(-3335985123090989806L),
		StringDecoder.decodeString(-3335985144565826286L),
		StringDecoder.decodeString(-3335985157450728174L),
		StringDecoder.decodeString(-3335985436623602414L)
	), createIcon(
		R.drawable.wtonec_floating_custom_a4c476e68c85_icon,
		StringDecoder.decodeString(-3335985715796476654L),
		StringDecoder.decodeString(-3335985814580724462L),
		StringDecoder.decodeString(-3335985827465626350L),
		StringDecoder.decodeString(-3335985840350528238L),
		StringDecoder.decodeString(-3335986119523402478L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ac9a153d343b_icon,
		StringDecoder.decodeString(-3335986398696276718L),
		StringDecoder.decodeString(-3335986497480524526L),
		StringDecoder.decodeString(-3335986510365426414L),
		StringDecoder.decodeString(-3335986523250328302L),
		StringDecoder.decodeString(-3335986802423202542L)
	), createIcon(
		R.drawable.wtonec_floating_custom_acc79a8e1aab_163_1,
		StringDecoder.decodeString(-3335987081596076782L),
		StringDecoder.decodeString(-3335987180380324590L),
		StringDecoder.decodeString(-3335987227624964846L),
		StringDecoder.decodeString(-3335987257689735918L),
		StringDecoder.decodeString(-3335987536862610158L)
	), createIcon(
		R.drawable.wtonec_floating_custom_adabe6ded9e1_163_1,
		StringDecoder.decodeString(-3335987816035484398L),
		StringDecoder.decodeString(-3335987914819732206L),
		StringDecoder.decodeString(-3335987962064372462L),
		StringDecoder.decodeString(-3335987992129143534L),
		StringDecoder.decodeString(-3335988271302017774L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_ae212d998647_184,
		StringDecoder.decodeString(-3335988550474892014L),
		StringDecoder.decodeString(-3335988649259139822L),
		StringDecoder.decodeString(-3335988679323910894L),
		StringDecoder.decodeString(-3335988709388681966L),
		StringDecoder.decodeString(-3335988988561556206L)
	), createIcon(
		R.drawable.wtonec_floating_custom_af6bd2f5cbea_163,
		StringDecoder.decodeString(-3335989267734430446L),
		StringDecoder.decodeString(-3335989366518678254L),
		StringDecoder.decodeString(-3335989396583449326L),
		StringDecoder.decodeString(-3335989426648220398L),
		StringDecoder.decodeString(-3335989705821094638L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_afc874da8909_icon,
		StringDecoder.decodeString(-3335989984993968878L),
		StringDecoder.decodeString(-3335990083778216686L),
		StringDecoder.decodeString(-3335990100958085870L),
		StringDecoder.decodeString(-3335990113842987758L),
		StringDecoder.decodeString(-3335990393015861998L)
	), createIcon(
		R.drawable.wtonec_floating_custom_b4329a54aa3e_163,
		StringDecoder.decodeString(-3335990672188736238L),
		StringDecoder.decodeString(-3335990770972984046L),
		StringDecoder.decodeString(-3335990801037755118L),
		StringDecoder.decodeString(-3335990831102526190L),
		StringDecoder.decodeString(-3335991110275400430L)
	), createIcon(
		R.drawable.wtonec_floating_custom_b6c916bda3ac_163,
		StringDecoder.decodeString(-3335991389448274670L),
		StringDecoder.decodeString(-3335991488232522478L),
		StringDecoder.decodeString(-3335991518297293550L),
		StringDecoder.decodeString(-3335991548362064622L),
		StringDecoder.decodeString(-3335991827534938862L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_b84fbbdaf390_icon,
		StringDecoder.decodeString(-3335992106707813102L),
		StringDecoder.decodeString(-3335992205492060910L),
		StringDecoder.decodeString(-3335992226966897390L),
		StringDecoder.decodeString(-3335992239851799278L),
		StringDecoder.decodeString(-3335992519024673518L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_b86745807f19_2,
		StringDecoder.decodeString(-3335992798197547758L),
		StringDecoder.decodeString(-3335992896981795566L),
		StringDecoder.decodeString(-3335992935636501230L),
		StringDecoder.decodeString(-3335992948521403118L),
		StringDecoder.decodeString(-3335993227694277358L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_bcc91481e41d_icon,
		StringDecoder.decodeString(-3335993506867151598L),
		StringDecoder.decodeString(-3335993605651399406L),
		StringDecoder.decodeString(-3335993627126235886L),
		StringDecoder.decodeString(-3335993640011137774L),
		StringDecoder.decodeString(-3335993919184012014L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_bdd58069928e_163,
		StringDecoder.decodeString(-3335994198356886254L),
		StringDecoder.decodeString(-3335994297141134062L),
		StringDecoder.decodeString(-3335994327205905134L),
		StringDecoder.decodeString(-3335994357270676206L),
		StringDecoder.decodeString(-3335994636443550446L)
	), createIcon(
		R.drawable.wtonec_floating_custom_be1240cc7a39_icon,
		StringDecoder.decodeString(-3335994915616424686L),
		StringDecoder.decodeString(-3335995014400672494L),
		StringDecoder.decodeString(-3335995031580541678L),
		StringDecoder.decodeString(-3335995044465443566L),
		StringDecoder.decodeString(-3335995323638317806L)
	), createIcon(
		R.drawable.wtonec_floating_custom_be167e50f335_icon,
		StringDecoder.decodeString(-3335995602811192046L),
		StringDecoder.decodeString(-3335995701595439854L),
		StringDecoder.decodeString(-3335995723070276334L),
		StringDecoder.decodeString(-3335995735955178222L),
		StringDecoder.decodeString(-3335996015128052462L)
	), createIcon(
		R.drawable.wtonec_floating_custom_c0ce567452e7_163,
		StringDecoder.decodeString(-3335996294300926702L),
		StringDecoder.decodeString(-3335996393085174510L),
		StringDecoder.decodeString(-3335996423149945582L),
		StringDecoder.decodeString(-3335996453214716654L),
		StringDecoder.decodeString(-3335996732387590894L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_c4144817ed91_163,
		StringDecoder.decodeString(-3335997011560465134L),
		StringDecoder.decodeString(-3335997110344712942L),
		StringDecoder.decodeString(-3335997140409484014L),
		StringDecoder.decodeString(-3335997170474255086L),
		StringDecoder.decodeString(-3335997449647129326L)
	), createIcon(
		R.drawable.wtonec_floating_custom_c4b242ebf3f1_icon,
		StringDecoder.decodeString(-3335997728820003566L),
		StringDecoder.decodeString(-3335997827604251374L),
		StringDecoder.decodeString(-3335997844784120558L),
		StringDecoder.decodeString(-3335997857669022446L),
		StringDecoder.decodeString(-3335998136841896686L)
	), createIcon(
		R.drawable.wtonec_floating_custom_c7b1325f3d9f_184,
		StringDecoder.decodeString(-3335998416014770926L),
		StringDecoder.decodeString(-3335998514799018734L),
		StringDecoder.decodeString(-3335998553453724398L),
		StringDecoder.decodeString(-3335998583518495470L),
		StringDecoder.decodeString(-3335998862691369710L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_c81146975d2d_icon,
		StringDecoder.decodeString(-3335999141864243950L),
		StringDecoder.decodeString(-3335999240648491758L),
		StringDecoder.decodeString(-3335999253533393646L),
		StringDecoder.decodeString(-3335999266418295534L),
		StringDecoder.decodeString(-3335999545591169774L)
	), createIcon(
		R.drawable.wtonec_floating_custom_cb4093a3cd0c_icon,
		StringDecoder.decodeString(-3335999824764044014L),
		StringDecoder.decodeString(-3335999923548291822L),
		StringDecoder.decodeString(-3335999936433193710L),
		StringDecoder.decodeString(-3335999949318095598L),
		StringDecoder.decodeString(-3336000228490969838L)
	), createIcon(
		R.drawable.wtonec_floating_custom_cb845e5a1acb_icon,
		StringDecoder.decodeString(-3336000507663844078L),
		StringDecoder.decodeString(-3336000606448091886L),
		StringDecoder.decodeString(-3336000623627961070L),
		StringDecoder.decodeString(-3336000636512862958L),
		StringDecoder.decodeString(-3336000915685737198L)
	), createIcon(
		R.drawable.wtonec_floating_custom_cd6201f99f04_icon,
		StringDecoder.decodeString(-3336001194858611438L),
		StringDecoder.decodeString(-3336001293642859246L),
		StringDecoder.decodeString(-3336001315117695726L),
		StringDecoder.decodeString(-3336001328002597614L),
		StringDecoder.decodeString(-3336001607175471854L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ce903b64b2eb_icon,
		StringDecoder.decodeString(-3336001886348346094L),
		StringDecoder.decodeString(-3336001985132593902L),
		StringDecoder.decodeString(-3336002006607430382L),
		StringDecoder.decodeString(-3336002019492332270L),
		StringDecoder.decodeString(-3336002298665206510L)
	), createIcon(
		R.drawable.wtonec_floating_custom_d266ec34e126_icon,
		StringDecoder.decodeString(-3336002577838080750L),
		StringDecoder.decodeString(-3336002676622328558L),
		StringDecoder.decodeString(-3336002698097165038L),
		StringDecoder.decodeString(-3336002710982066926L),
		StringDecoder.decodeString(-3336002990154941166L)
	), createIcon(
		R.drawable.wtonec_floating_custom_d2c03dac88b2_2,
		StringDecoder.decodeString(-3336003269327815406L),
		StringDecoder.decodeString(-3336003368112063214L),
		StringDecoder.decodeString(-3336003406766768878L),
		StringDecoder.decodeString(-3336003419651670766L),
		StringDecoder.decodeString(-3336003698824545006L)
	), createIcon(
		R.drawable.wtonec_floating_custom_d34f37e40601_1,
		StringDecoder.decodeString(-3336003977997419246L),
		StringDecoder.decodeString(-3336004076781667054L),
		StringDecoder.decodeString(-3336004093961536238L),
		StringDecoder.decodeString(-3336004106846438126L),
		StringDecoder.decodeString(-3336004386019312366L)
	), createIcon(
		R.drawable.wtonec_floating_custom_d6ad8cee3364_1,
		StringDecoder.decodeString(-3336004665192186606L),
		StringDecoder.decodeString(-3336004763976434414L),
		StringDecoder.decodeString(-3336004794041205486L),
		StringDecoder.decodeString(-3336004806926107374L),
		StringDecoder.decodeString(-3336005086098981614L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_d80949418642_icon,
		StringDecoder.decodeString(-3336005365271855854L),
		StringDecoder.decodeString(-3336005464056103662L),
		StringDecoder.decodeString(-3336005485530940142L),
		StringDecoder.decodeString(-3336005498415842030L),
		StringDecoder.decodeString(-3336005777588716270L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_d9838aada520_163,
		StringDecoder.decodeString(-3336006056761590510L),
		StringDecoder.decodeString(-3336006155545838318L),
		StringDecoder.decodeString(-3336006185610609390L),
		StringDecoder.decodeString(-3336006215675380462L),
		StringDecoder.decodeString(-3336006494848254702L)
	), createIcon(
		R.drawable.wtonec_floating_custom_d9ebc65800f5_icon,
		StringDecoder.decodeString(-3336006774021128942L),
		StringDecoder.decodeString(-3336006872805376750L),
		StringDecoder.decodeString(-3336006885690278638L),
		StringDecoder.decodeString(-3336006898575180526L),
		StringDecoder.decodeString(-3336007177748054766L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_db03442468ed_icon,
		StringDecoder.decodeString(-3336007456920929006L),
		StringDecoder.decodeString(-3336007555705176814L),
		StringDecoder.decodeString(-3336007577180013294L),
		StringDecoder.decodeString(-3336007590064915182L),
		StringDecoder.decodeString(-3336007869237789422L)
	), createIcon(
		R.drawable.wtonec_floating_custom_dd85892c2c10_icon,
		StringDecoder.decodeString(-3336008148410663662L),
		StringDecoder.decodeString(-3336008247194911470L),
		StringDecoder.decodeString(-3336008268669747950L),
		StringDecoder.decodeString(-3336008281554649838L),
		StringDecoder.decodeString(-3336008560727524078L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ddda4070c9dd_163_1,
		StringDecoder.decodeString(-3336008839900398318L),
		StringDecoder.decodeString(-3336008938684646126L),
		StringDecoder.decodeString(-3336008985929286382L),
		StringDecoder.decodeString(-3336009015994057454L),
		StringDecoder.decodeString(-3336009295166931694L)
	), createIcon(
		R.drawable.wtonec_floating_custom_e2b77d20b904_icon,
		StringDecoder.decodeString(-3336009574339805934L),
		StringDecoder.decodeString(-3336009673124053742L),
		StringDecoder.decodeString(-3336009694598890222L),
		StringDecoder.decodeString(-3336009707483792110L),
		StringDecoder.decodeString(-3336009986656666350L)
	), createIcon(
		R.drawable.wtonec_floating_custom_e32e94ccf35b_184,
		StringDecoder.decodeString(-3336010265829540590L),
		StringDecoder.decodeString(-3336010364613788398L),
		StringDecoder.decodeString(-3336010394678559470L),
		StringDecoder.decodeString(-3336010424743330542L),
		StringDecoder.decodeString(-3336010703916204782L)
	), createIcon(
		R.drawable.wtonec_floating_custom_e3e9fc7bf071_icon,
		StringDecoder.decodeString(-3336010983089079022L),
		StringDecoder.decodeString(-3336011081873326830L),
		StringDecoder.decodeString(-3336011094758228718L),
		StringDecoder.decodeString(-3336011107643130606L),
		StringDecoder.decodeString(-3336011386816004846L)
	), createIcon(
		R.drawable.wtonec_floating_custom_e48d864acb3d_163,
		StringDecoder.decodeString(-3336011665988879086L),
		StringDecoder.decodeString(-3336011764773126894L),
		StringDecoder.decodeString(-3336011794837897966L),
		StringDecoder.decodeString(-3336011824902669038L),
		StringDecoder.decodeString(-3336012104075543278L)
	), createIcon(
		R.drawable.wtonec_floating_custom_e500be7abc8a_icon,
		StringDecoder.decodeString(-3336012383248417518L),
		StringDecoder.decodeString(-3336012482032665326L),
		StringDecoder.decodeString(-3336012503507501806L),
		StringDecoder.decodeString(-3336012516392403694L),
		StringDecoder.decodeString(-3336012795565277934L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ea6190fd7ab3_icon,
		StringDecoder.decodeString(-3336013074738152174L),
		StringDecoder.decodeString(-3336013173522399982L),
		StringDecoder.decodeString(-3336013194997236462L),
		StringDecoder.decodeString(-3336013207882138350L),
		StringDecoder.decodeString(-3336013487055012590L)
	), createIcon(
		R.drawable.wtonec_floating_custom_eb09ee424b0e_icon,
		StringDecoder.decodeString(-3336013766227886830L),
		StringDecoder.decodeString(-3336013865012134638L),
		StringDecoder.decodeString(-3336013890781938414L),
		StringDecoder.decodeString(-3336013903666840302L),
		StringDecoder.decodeString(-3336014182839714542L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ebba5c50ba9f_icon,
		StringDecoder.decodeString(-3336014462012588782L),
		StringDecoder.decodeString(-3336014560796836590L),
		StringDecoder.decodeString(-3336014573681738478L),
		StringDecoder.decodeString(-3336014586566640366L),
		StringDecoder.decodeString(-3336014865739514606L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_ef24396c1514_icon,
		StringDecoder.decodeString(-3336015144912388846L),
		StringDecoder.decodeString(-3336015243696636654L),
		StringDecoder.decodeString(-3336015256581538542L),
		StringDecoder.decodeString(-3336015269466440430L),
		StringDecoder.decodeString(-3336015548639314670L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_efeaace69b9c_2,
		StringDecoder.decodeString(-3336015827812188910L),
		StringDecoder.decodeString(-3336015926596436718L),
		StringDecoder.decodeString(-3336015956661207790L),
		StringDecoder.decodeString(-3336015969546109678L),
		StringDecoder.decodeString(-3336016248718983918L)
	), createIcon(
		R.drawable.wtonec_floating_custom_f08d522f98a4_icon,
		StringDecoder.decodeString(-3336016527891858158L),
		StringDecoder.decodeString(-3336016626676105966L),
		StringDecoder.decodeString(-3336016648150942446L),
		StringDecoder.decodeString(-3336016661035844334L),
		StringDecoder.decodeString(-3336016940208718574L)
	), createIcon(
		R.drawable.wtonec_floating_custom_f21e7e9ed4b0_163,
		StringDecoder.decodeString(-3336017219381592814L),
		StringDecoder.decodeString(-3336017318165840622L),
		StringDecoder.decodeString(-3336017348230611694L),
		StringDecoder.decodeString(-3336017378295382766L),
		StringDecoder.decodeString(-3336017657468257006L)
	), createIcon(
		R.drawable.wtonec_floating_custom_fb25cefa3a67_icon,
		StringDecoder.decodeString(-3336017936641131246L),
		StringDecoder.decodeString(-3336018035425379054L),
		StringDecoder.decodeString(-3336018061195182830L),
		StringDecoder.decodeString(-3336018074080084718L),
		StringDecoder.decodeString(-3336018353252958958L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_fb44723340a5_icon,
		StringDecoder.decodeString(-3336018632425833198L),
		StringDecoder.decodeString(-3336018731210081006L),
		StringDecoder.decodeString(-3336018744094982894L),
		StringDecoder.decodeString(-3336018756979884782L),
		StringDecoder.decodeString(-3336019036152759022L)
	), createIcon(
		R.drawable.wtonec_floating_custom_fc4ad445fd28_184,
		StringDecoder.decodeString(-3336019315325633262L),
		StringDecoder.decodeString(-3336019414109881070L),
		StringDecoder.decodeString(-3336019444174652142L),
		StringDecoder.decodeString(-3336019474239423214L),
		StringDecoder.decodeString(-3336019753412297454L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_fdcfaba2e950_icon,
		StringDecoder.decodeString(-3336020032585171694L),
		StringDecoder.decodeString(-3336020131369419502L),
		StringDecoder.decodeString(-3336020144254321390L),
		StringDecoder.decodeString(-3336020157139223278L),
		StringDecoder.decodeString(-3336020436312097518L)
	), createIcon(
		R.drawable.wtonec_floating_custom_fde7f1d6a231_184,
		StringDecoder.decodeString(-3336020715484971758L),
		StringDecoder.decodeString(-3336020814269219566L),
		StringDecoder.decodeString(-3336020844333990638L),
		StringDecoder.decodeString(-3336020874398761710L),
		StringDecoder.decodeString(-3336021153571635950L)
	), createIcon(
		R.drawable.wtonec_floating_custom_fe92dad2e2f2_icon,
		StringDecoder.decodeString(-3336021432744510190L),
		StringDecoder.decodeString(-3336021531528757998L),
		StringDecoder.decodeString(-3336021544413659886L),
		StringDecoder.decodeString(-3336021557298561774L),
		StringDecoder.decodeString(-3336021836471436014L)
	), createIcon(
		R.drawable.wtonec_floating_custom_ff8ee4c4204a_icon,
		StringDecoder.decodeString(-3336022115644310254L),
		StringDecoder.decodeString(-3336022214428558062L),
		StringDecoder.decodeString(-3336022227313459950L),
		StringDecoder.decodeString(-3336022240198361838L),
		StringDecoder.decodeString(-3336022519371236078L)
	), createIcon(
		R.drawable.pelrivio_floating_custom_ffe021772f5a_icon,
		StringDecoder.decodeString(-3336022798544110318L),
		StringDecoder.decodeString(-3336022897328358126L),
		StringDecoder.decodeString(-3336022910213260014L),
		StringDecoder.decodeString(-3336022923098161902L),
		StringDecoder.decodeString(-3336023202271036142L)
	)});

	// Indexes the icons by key; the map is built but not kept.
	static {
		// Computes the initial capacity for the map from a chain of three helpers.
		// CollectionUtils.limitSize gets icons and the number 10, its result goes to
		// MapSizing.mapCapacity, and that result goes to Clamp.clamp. Whatever value comes out
		// only pre-sizes the map's internal table. It does not cap how many entries the map can
		// hold, because a LinkedHashMap grows as needed when more entries are put than the
		// capacity planned for.
		int mapCapacity = Clamp.clamp(MapSizing.mapCapacity(CollectionUtils.limitSize(icons, 10)));
		// A LinkedHashMap keeps keys in the order they were first inserted. If this map were kept,
		// iterating it would follow the same order as the icons list, except where duplicate keys
		// collapse entries.
		Map byKey = new LinkedHashMap<>(mapCapacity);
		// The raw Iterator matches the raw List type of icons, so elements come back as Object and
		// must be cast before use.
		Iterator iterator = icons.iterator();
		while (iterator.hasNext()) {
			// Elements are visited from index zero upward, so the first entry in the catalog is
			// also the first key inserted into the map.
			Object icon = iterator.next();
			// The cast succeeds for every element, because createIcon builds each one as an
			// ItemData. A different element type added to the list would throw ClassCastException
			// here, during class initialization. If two icons return equal keys from getKey, put
			// replaces the earlier value with the later icon. The key keeps its first-inserted
			// position, so the later icon is stored where the earlier one was.
			byKey.put(((ItemData) icon).getKey(), icon);
		}
	}

	/**
	 * Builds one catalog entry from a drawable resource id and five strings, and returns a new
	 * ItemData each time it is called. The strings are passed through unchanged, except that
	 * fileName also feeds the tag list and the label. Called once per entry while icons is being
	 * built, so it runs during class initialization. Any exception thrown here, for example from
	 * the decode helpers, fails initialization of the whole class.
	 */
	public static ItemData createIcon(
		int resId,
		String id,
		String fileName,
		String altText,
		String commonTag,
		String organizedTag
	) {
		// Reads the static defaultStyle field on every call, so every entry stores the value that
		// field held when that entry was built. All entries share that one style reference rather
		// than getting a copy each.
		DefaultStyles2 style = DefaultStyles2.defaultStyle;
		// A new StyleSpec is created for each icon, built from Themes.compositionSpec, a decoded
		// string and the number 10. Each ItemData gets its own StyleSpec object, even though every
		// call uses the same three inputs.
		StyleSpec spec = new StyleSpec(Themes.compositionSpec, StringDecoder.decodeString(-3335914393569559278L), 10);
		// The tag list holds altText first and fileName second. Code that reads tags by position
		// relies on that order. A null altText or fileName would be put in the list as given,
		// since no check is made here.
		List tags = ComposeSupport.listOfVararg(new String[]{altText, fileName});
		StringBuilder builder = new StringBuilder();
		// The builder starts empty, so after this call it holds only what the append step writes
		// for this fileName. A fresh builder is made for each icon, so labels from different
		// entries cannot run into each other.
		DecodedAppender.append(-3335914522418578158L, builder, fileName);
		// Must run after the append on the line above, because it reads the same builder. Calling
		// finish first would build the label from an empty builder. The returned string becomes
		// the label argument of ItemData, and nothing else in this method uses the builder
		// afterward.
		String label = DecodedFinisher.finish(-3335914552483349230L, builder);

		// The ItemData constructor is positional: id, fileName, the shared style, the number 0,
		// spec, three nulls, a decoded string, the tag list, resId, commonTag, organizedTag,
		// altText, label and 1248. Changing the order of any argument silently moves a value into
		// a different field wherever the types match, and most of these arguments are strings. All
		// entries receive the same 0, the same three nulls and the same 1248, so only id,
		// fileName, resId, the three tag strings, the tag list and the label differ between
		// catalog entries.
		return new ItemData(
			id,
			fileName,
			style,
			0,
			spec,
			null,
			null,
			null,
			StringDecoder.decodeString(-3335914625497793262L),
			tags,
			resId,
			commonTag,
			organizedTag,
			altText,
			label,
			1248
		);
	}

}
