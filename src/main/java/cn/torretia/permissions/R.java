package cn.torretia.permissions;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int imageId = 0x7f030193;
        public static final int isBold = 0x7f03019d;
        public static final int isBreak = 0x7f03019e;
        public static final int textColor = 0x7f030319;
        public static final int title = 0x7f030335;
        public static final int titleSize = 0x7f03033d;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f050025;
        public static final int nocolor = 0x7f0500bc;
        public static final int purple_200 = 0x7f0500c7;
        public static final int purple_500 = 0x7f0500c8;
        public static final int purple_700 = 0x7f0500c9;
        public static final int teal_200 = 0x7f0500d8;
        public static final int teal_700 = 0x7f0500d9;
        public static final int white = 0x7f0500e6;
        public static final int yell = 0x7f0500ea;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 0x7f07019b;
        public static final int ic_launcher_foreground = 0x7f07019c;
        public static final int shape_blue = 0x7f0702f5;
        public static final int shape_huise = 0x7f0702f8;
        public static final int shape_white = 0x7f0702ff;
    }

    public static final class id {
        private id() {
        }
        public static final int addView=0x7f080044;
        public static final int llButton=0x7f080106;
        public static final  int llRefuseBg=0x7f080109;
        public static final  int tvBreak=0x7f080208;
        public static final int tvContent=0x7f08020f;
        public static final  int tvOk=0x7f08023e;
        public static final int tvPreposition=0x7f080244;
        public static final int tvTitle=0x7f080261;
    }

    public static final class layout {
        private layout() {
        }

       public static final  int permanager_dialog_permissions=0x7f0b00ed;
        public static final int permanager_dialog_toast=0x7f0b00ee;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0c000d;
        public static final int ic_launcher_round = 0x7f0c000e;
    }

    public static final class string {
        private string() {
        }

        public static final int AdClicked = 0x7f0f0000;
        public static final int BreakAgree = 0x7f0f0001;
        public static final int CancelLogin = 0x7f0f0002;
        public static final int LoginFailure = 0x7f0f0003;
        public static final int LoginSuccessful = 0x7f0f0004;
        public static final int NoAgree = 0x7f0f0005;
        public static final int NoSetUpWx = 0x7f0f0006;
        public static final int WithdrawAllOverAgain = 0x7f0f000c;
        public static final int WithdrawContent = 0x7f0f000d;
        public static final int WithdrawTitle = 0x7f0f000e;
        public static final int WxLogin = 0x7f0f0011;
        public static final int aboutMine = 0x7f0f002d;
        public static final int agContent1 = 0x7f0f002e;
        public static final int agContent2 = 0x7f0f002f;
        public static final int agContentTip = 0x7f0f0030;
        public static final int agree = 0x7f0f0031;
        public static final int agreement = 0x7f0f0032;
        public static final int and = 0x7f0f0033;
        public static final int breakQu = 0x7f0f0038;
        public static final int chooseLogin = 0x7f0f003e;
        public static final int cuowu = 0x7f0f0040;
        public static final int dialogLoginToast = 0x7f0f0041;
        public static final int exitApp = 0x7f0f0043;
        public static final int getHttpBodyNull = 0x7f0f0047;
        public static final int httpLose = 0x7f0f0049;
        public static final int iscancelToast = 0x7f0f004b;
        public static final int isexitToast = 0x7f0f004c;
        public static final int moblie = 0x7f0f018e;
        public static final int mySeeAg = 0x7f0f01b2;
        public static final int noKown = 0x7f0f01b3;
        public static final int ok = 0x7f0f01b4;
        public static final int opinionTitle = 0x7f0f01b5;
        public static final int or = 0x7f0f01b6;
        public static final int outLogin = 0x7f0f01b7;
        public static final int payBreak = 0x7f0f01bd;
        public static final int payLose = 0x7f0f01be;
        public static final int paySuccessful = 0x7f0f01bf;
        public static final int pleaseAg = 0x7f0f01c0;
        public static final int pleaseEnterIdea = 0x7f0f01c1;
        public static final int pleasePhone = 0x7f0f01c2;
        public static final int postOpinion = 0x7f0f01c3;
        public static final int privateText1 = 0x7f0f01c4;
        public static final int privateText2 = 0x7f0f01c5;
        public static final int progresscancel = 0x7f0f01c6;
        public static final int qqLogin = 0x7f0f01c7;
        public static final int repeatGet = 0x7f0f01c8;
        public static final int sdToast = 0x7f0f01c9;
        public static final int seeHtml = 0x7f0f01cb;
        public static final int shareBreak = 0x7f0f01cc;
        public static final int shareSuccessful = 0x7f0f01cd;
        public static final int systemSet = 0x7f0f01cf;
        public static final int tab_mine = 0x7f0f01d0;
        public static final int toastTip = 0x7f0f01d1;
        public static final int userBreak = 0x7f0f0203;
        public static final int userNoAgree = 0x7f0f0204;
        public static final int userText = 0x7f0f0205;
        public static final int userText2 = 0x7f0f0206;
    }

    public static final class style {
        private style() {
        }

        public static final int DialogActivityStyle = 0x7f1000eb;
        public static final int Dialog_Fullscreen = 0x7f1000ec;
        public static final int Theme_NewmymvpKotlin = 0x7f1001e5;
    }

    public static final class styleable {

        public static final int[] MyTitleLinearLayout = {
                0x7f030193, 0x7f03019d, 0x7f03019e, 0x7f030319,
                0x7f030335, 0x7f03033d
        };
        public static final int MyTitleLinearLayout_imageId = 0;
        public static final int MyTitleLinearLayout_isBold = 1;
        public static final int MyTitleLinearLayout_isBreak = 2;
        public static final int MyTitleLinearLayout_textColor = 3;
        public static final int MyTitleLinearLayout_title = 4;
        public static final int MyTitleLinearLayout_titleSize = 5;

        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 0x7f120003;
    }
}
