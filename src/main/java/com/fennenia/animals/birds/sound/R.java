package com.fennenia.animals.birds.sound;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050048;
        public static final int purple_200 = 0x7f050279;
        public static final int purple_500 = 0x7f05027a;
        public static final int purple_700 = 0x7f05027b;
        public static final int teal_200 = 0x7f050289;
        public static final int teal_700 = 0x7f05028a;
        public static final int white = 0x7f050290;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_close = 0x7f070056;
        public static final int ad_logo = 0x7f070057;
        public static final int animal = 0x7f07005a;
        public static final int antelope = 0x7f07005b;
        public static final int arctic_wolf = 0x7f0700e5;
        public static final int armhole_farting = 0x7f0700e6;
        public static final int avadavat = 0x7f0700e7;
        public static final int badger = 0x7f0700ea;
        public static final int bat = 0x7f0700eb;
        public static final int bear = 0x7f0700ec;
        public static final int bg = 0x7f0700ed;
        public static final int bird = 0x7f0700ee;
        public static final int blackbird = 0x7f0700ef;
        public static final int btn_background = 0x7f0700f0;
        public static final int buzzard = 0x7f0700f9;
        public static final int camel = 0x7f0700fa;
        public static final int canary = 0x7f0700fb;
        public static final int cat = 0x7f0700fc;
        public static final int chickadees = 0x7f0700fd;
        public static final int chimpanzee = 0x7f0700fe;
        public static final int chipmunk = 0x7f0700ff;
        public static final int cockatoo = 0x7f070100;
        public static final int coke = 0x7f070101;
        public static final int coot = 0x7f070115;
        public static final int cow = 0x7f070116;
        public static final int coyote = 0x7f070117;
        public static final int crane = 0x7f070118;
        public static final int crow = 0x7f070119;
        public static final int cuckoo = 0x7f07011a;
        public static final int custom_background = 0x7f07011b;
        public static final int deer = 0x7f07011c;
        public static final int dog = 0x7f070122;
        public static final int donkey = 0x7f070123;
        public static final int dove = 0x7f070124;
        public static final int duck = 0x7f070125;
        public static final int elephant = 0x7f070126;
        public static final int elk = 0x7f070127;
        public static final int falcons = 0x7f070128;
        public static final int fantail = 0x7f070129;
        public static final int finches = 0x7f07012a;
        public static final int flycatchers = 0x7f07012b;
        public static final int geese = 0x7f07012c;
        public static final int giraffe = 0x7f07012d;
        public static final int goat = 0x7f07012e;
        public static final int goose = 0x7f070131;
        public static final int gorilla = 0x7f070132;
        public static final int gulls = 0x7f070133;
        public static final int hare = 0x7f070134;
        public static final int hawk_hen = 0x7f070135;
        public static final int hedgehog = 0x7f070136;
        public static final int hen = 0x7f070137;
        public static final int heron = 0x7f070138;
        public static final int hippopotamus = 0x7f070139;
        public static final int hoopoe = 0x7f07013a;
        public static final int horse = 0x7f07013b;
        public static final int hummingbirds = 0x7f07013c;
        public static final int ic_launcher = 0x7f07013f;
        public static final int ic_launcher_background = 0x7f070140;
        public static final int ic_launcher_foreground = 0x7f070141;
        public static final int img_speaker = 0x7f070149;
        public static final int jays_nuthatches = 0x7f07014a;
        public static final int king_fisher = 0x7f07014b;
        public static final int koala = 0x7f07014c;
        public static final int lark = 0x7f07014d;
        public static final int leopard = 0x7f07014e;
        public static final int lion = 0x7f07014f;
        public static final int logo = 0x7f070150;
        public static final int monkey = 0x7f070163;
        public static final int mute = 0x7f07016e;
        public static final int nightingale = 0x7f070170;
        public static final int no = 0x7f070171;
        public static final int notification = 0x7f070172;
        public static final int ostrich = 0x7f07017f;
        public static final int otter = 0x7f070180;
        public static final int owl = 0x7f070181;
        public static final int panda = 0x7f070182;
        public static final int parrot = 0x7f070183;
        public static final int partridge = 0x7f070184;
        public static final int peacock = 0x7f070185;
        public static final int peahen = 0x7f070186;
        public static final int penguins = 0x7f070187;
        public static final int pheasant = 0x7f070188;
        public static final int pig = 0x7f070189;
        public static final int pigeon = 0x7f07018a;
        public static final int porcupine = 0x7f07018b;
        public static final int possum = 0x7f07018c;
        public static final int puffin_auk = 0x7f07018d;
        public static final int quail = 0x7f07018e;
        public static final int rabbit = 0x7f07018f;
        public static final int raccoon = 0x7f070190;
        public static final int rat = 0x7f070191;
        public static final int red_panda = 0x7f070192;
        public static final int red_tailed_hawk = 0x7f070193;
        public static final int rooster_cock = 0x7f070194;
        public static final int seabirds = 0x7f070195;
        public static final int sheap = 0x7f070196;
        public static final int shorebirds = 0x7f070197;
        public static final int skip = 0x7f070198;
        public static final int sparrow = 0x7f070199;
        public static final int speaker = 0x7f07019a;
        public static final int squirrel = 0x7f07019b;
        public static final int starling = 0x7f07019c;
        public static final int start_btn = 0x7f07019d;
        public static final int swallow = 0x7f07019e;
        public static final int swans_swallows = 0x7f07019f;
        public static final int swifts = 0x7f0701a0;
        public static final int terns = 0x7f0701a1;
        public static final int thrushes = 0x7f0701a4;
        public static final int tomtit = 0x7f0701a5;
        public static final int vulture = 0x7f0701a8;
        public static final int walrus = 0x7f0701a9;
        public static final int warblers = 0x7f0701aa;
        public static final int wolf = 0x7f0701ab;
        public static final int wombat = 0x7f0701ac;
        public static final int woodpecker = 0x7f0701ad;
        public static final int woodpeckers = 0x7f0701ae;
        public static final int wrens = 0x7f0701af;
        public static final int zebra = 0x7f0701b0;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font = 0x7f080000;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_container = 0x7f090047;
        public static final int ad_container1 = 0x7f090048;
        public static final int adview_container = 0x7f09004c;
        public static final int animal = 0x7f090052;
        public static final int animal_image = 0x7f090053;
        public static final int animal_item = 0x7f090054;
        public static final int animal_list = 0x7f090055;
        public static final int animal_name = 0x7f090056;
        public static final int animalname = 0x7f090057;
        public static final int bird = 0x7f090127;
        public static final int bird_image = 0x7f090128;
        public static final int bird_item = 0x7f090129;
        public static final int bird_list = 0x7f09012a;
        public static final int bird_name = 0x7f09012b;
        public static final int birdname = 0x7f09012c;
        public static final int category_image = 0x7f09013e;
        public static final int category_name = 0x7f09013f;
        public static final int img_frame_animal = 0x7f0901c1;
        public static final int img_frame_bird = 0x7f0901c2;
        public static final int img_play = 0x7f0901c3;
        public static final int img_set = 0x7f0901c4;
        public static final int img_skip = 0x7f0901c5;
        public static final int img_stop = 0x7f0901c6;
        public static final int native_ad_content_image_area = 0x7f090216;
        public static final int native_ad_desc = 0x7f090217;
        public static final int native_ad_from = 0x7f090218;
        public static final int native_ad_image = 0x7f090219;
        public static final int native_ad_install_btn = 0x7f09021a;
        public static final int native_ad_logo = 0x7f09021b;
        public static final int native_ad_title = 0x7f09021c;
        public static final int native_self_adlogo = 0x7f09021d;
        public static final int set_alarm = 0x7f090268;
        public static final int set_notification = 0x7f090269;
        public static final int set_ringtone = 0x7f09026a;
        public static final int start_btn = 0x7f09028a;
        public static final int tv_dialog_review_us_cancel = 0x7f0902c5;
        public static final int tv_dialog_review_us_confirm = 0x7f0902c6;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_animal = 0x7f0c001c;
        public static final int activity_animal_view = 0x7f0c001d;
        public static final int activity_bird = 0x7f0c001e;
        public static final int activity_bird_view = 0x7f0c001f;
        public static final int activity_category = 0x7f0c0020;
        public static final int activity_main = 0x7f0c0021;
        public static final int activity_pop_ring = 0x7f0c0022;
        public static final int activity_splash = 0x7f0c0023;
        public static final int activity_start = 0x7f0c0024;
        public static final int animal_list = 0x7f0c0025;
        public static final int bird_list = 0x7f0c0055;
        public static final int exit_dialog = 0x7f0c0069;
        public static final int native_ad_item = 0x7f0c009a;
        public static final int ringset_dialog = 0x7f0c00aa;
        public static final int top_native_layout = 0x7f0c00c0;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int antelope = 0x7f0f0000;
        public static final int arcticwolf = 0x7f0f0001;
        public static final int avadavat = 0x7f0f0002;
        public static final int badger = 0x7f0f0003;
        public static final int baldeagle = 0x7f0f0004;
        public static final int bat = 0x7f0f0005;
        public static final int bear = 0x7f0f0006;
        public static final int blackbird = 0x7f0f0007;
        public static final int buzzard = 0x7f0f0008;
        public static final int camel = 0x7f0f0009;
        public static final int canary = 0x7f0f000a;
        public static final int cat = 0x7f0f000b;
        public static final int chickadees = 0x7f0f000c;
        public static final int chimpanzee = 0x7f0f000d;
        public static final int chipmunk = 0x7f0f000e;
        public static final int click_sound = 0x7f0f000f;
        public static final int coot = 0x7f0f0010;
        public static final int cow = 0x7f0f0011;
        public static final int coyote = 0x7f0f0012;
        public static final int crane = 0x7f0f0013;
        public static final int crow = 0x7f0f0014;
        public static final int cuckoo = 0x7f0f0015;
        public static final int deer = 0x7f0f0016;
        public static final int dog = 0x7f0f0017;
        public static final int donkey = 0x7f0f0018;
        public static final int dove = 0x7f0f0019;
        public static final int duck = 0x7f0f001a;
        public static final int elephant = 0x7f0f001b;
        public static final int elk = 0x7f0f001c;
        public static final int falcons = 0x7f0f001d;
        public static final int fantail = 0x7f0f001e;
        public static final int finches = 0x7f0f001f;
        public static final int flycatchers = 0x7f0f0020;
        public static final int geese = 0x7f0f0021;
        public static final int giraffe = 0x7f0f0022;
        public static final int goat = 0x7f0f0023;
        public static final int goose = 0x7f0f0024;
        public static final int gorilla = 0x7f0f0025;
        public static final int gulls = 0x7f0f0026;
        public static final int hare = 0x7f0f0027;
        public static final int hawkhen = 0x7f0f0028;
        public static final int hedgehog = 0x7f0f0029;
        public static final int heron = 0x7f0f002a;
        public static final int hippopotamus = 0x7f0f002b;
        public static final int hoopoe = 0x7f0f002c;
        public static final int horse = 0x7f0f002d;
        public static final int hummingbird = 0x7f0f002e;
        public static final int jays_nuthatches = 0x7f0f002f;
        public static final int kingfisher = 0x7f0f0030;
        public static final int koala = 0x7f0f0031;
        public static final int lark = 0x7f0f0032;
        public static final int leopard = 0x7f0f0033;
        public static final int lion = 0x7f0f0034;
        public static final int lizard = 0x7f0f0035;
        public static final int monkey = 0x7f0f0036;
        public static final int nightingale = 0x7f0f0037;
        public static final int oke = 0x7f0f0038;
        public static final int ostrich = 0x7f0f0039;
        public static final int otter = 0x7f0f003a;
        public static final int owl = 0x7f0f003b;
        public static final int panda = 0x7f0f003c;
        public static final int parrot = 0x7f0f003d;
        public static final int partridge = 0x7f0f003e;
        public static final int peacock = 0x7f0f003f;
        public static final int peahen = 0x7f0f0040;
        public static final int penguins = 0x7f0f0041;
        public static final int pheasant = 0x7f0f0042;
        public static final int pig = 0x7f0f0043;
        public static final int pigeon = 0x7f0f0044;
        public static final int porcupine = 0x7f0f0045;
        public static final int possum = 0x7f0f0046;
        public static final int puffinauk = 0x7f0f0047;
        public static final int quail = 0x7f0f0048;
        public static final int rabbit = 0x7f0f0049;
        public static final int raccoon = 0x7f0f004a;
        public static final int rat = 0x7f0f004b;
        public static final int red_tailed_hawk = 0x7f0f004c;
        public static final int redpanda = 0x7f0f004d;
        public static final int roostercoke = 0x7f0f004e;
        public static final int seabirds = 0x7f0f004f;
        public static final int sheap = 0x7f0f0050;
        public static final int shorebirds = 0x7f0f0051;
        public static final int sparrow = 0x7f0f0052;
        public static final int squirrel = 0x7f0f0053;
        public static final int starling = 0x7f0f0054;
        public static final int swallow = 0x7f0f0055;
        public static final int swan_swallows = 0x7f0f0056;
        public static final int swift = 0x7f0f0057;
        public static final int terns = 0x7f0f0058;
        public static final int thrushes = 0x7f0f0059;
        public static final int tomtit = 0x7f0f005a;
        public static final int vulture = 0x7f0f005b;
        public static final int walrus = 0x7f0f005c;
        public static final int warbler = 0x7f0f005d;
        public static final int wolf = 0x7f0f005e;
        public static final int wombat = 0x7f0f005f;
        public static final int woodpecker = 0x7f0f0060;
        public static final int woodpeckers = 0x7f0f0061;
        public static final int wrens = 0x7f0f0062;
        public static final int zebra = 0x7f0f0063;

        private raw() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 0x7f10001b;
        public static final int alert_ok_button = 0x7f10001c;
        public static final int app_name = 0x7f10004f;
        public static final int default_ringtone_success_message = 0x7f10006b;
        public static final int ringtone_set = 0x7f1000ca;
        public static final int set_ringtone = 0x7f1000d3;
        public static final int topup_appid = 0x7f1000d5;
        public static final int topup_appkey = 0x7f1000d6;
        public static final int topup_banner = 0x7f1000d7;
        public static final int topup_interstitial = 0x7f1000d8;
        public static final int topup_interstitial1 = 0x7f1000d9;
        public static final int topup_native = 0x7f1000da;
        public static final int write_setting_text = 0x7f1000db;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AnimalVoice = 0x7f1101ff;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }
}
