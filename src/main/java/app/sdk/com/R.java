package app.sdk.com;

public final class R
{
	private R() {
	}

	public final static class anim
	{
		public static final int fade_in = 2130771999;
		public static final int fade_out = 2130772000;
		public static final int push_bottom_in = 2130772007;
		public static final int push_bottom_out = 2130772008;

		private anim() {
		}
	}

	public final static class color
	{
		public static final int sdk_abc_background_end = 2131100303;
		public static final int sdk_abc_background_mid = 2131100304;
		public static final int sdk_abc_background_start = 2131100305;
		public static final int sdk_agreement_blue = 2131100306;
		public static final int sdk_background_gray = 2131100307;
		public static final int sdk_black = 2131100308;
		public static final int sdk_blue = 2131100309;
		public static final int sdk_clicked_red = 2131100310;
		public static final int sdk_colorAccent = 2131100311;
		public static final int sdk_colorPrimary = 2131100312;
		public static final int sdk_colorPrimaryDark = 2131100313;
		public static final int sdk_gray = 2131100314;
		public static final int sdk_item_gray = 2131100315;
		public static final int sdk_light_grey = 2131100316;
		public static final int sdk_line_color = 2131100317;

		public static final int sdk_recharge_gray = 2131100318;
		public static final int sdk_red = 2131100319;
		public static final int sdk_shape_pressed_red = 2131100320;
		public static final int sdk_text_blue = 2131100321;
		public static final int sdk_text_gray = 2131100322;
		public static final int sdk_theme_back = 2131100323;
		public static final int sdk_title_background = 2131100324;
		public static final int sdk_vifrification = 2131100325;

		public static final int sdk_white = 2131100326;

		private color() {
		}
	}

	public final static class dimen
	{
		public static final int activity_horizontal_margin = 2131165266;
		public static final int activity_vertical_margin = 2131165267;
		public static final int height_0 = 2131165339;
		public static final int height_1 = 2131165340;
		public static final int height_10 = 2131165341;

		public static final int height_100 = 2131165342;
		public static final int height_101 = 2131165343;
		public static final int height_102 = 2131165344;
		public static final int height_103 = 2131165345;
		public static final int height_104 = 2131165346;
		public static final int height_105 = 2131165347;
		public static final int height_106 = 2131165348;
		public static final int height_107 = 2131165349;
		public static final int height_108 = 2131165350;
		public static final int height_109 = 2131165351;
		public static final int height_11 = 2131165352;
		public static final int height_110 = 2131165353;
		public static final int height_111 = 2131165354;
		public static final int height_112 = 2131165355;
		public static final int height_113 = 2131165356;
		public static final int height_114 = 2131165357;
		public static final int height_115 = 2131165358;
		public static final int height_116 = 2131165359;
		public static final int height_117 = 2131165360;
		public static final int height_118 = 2131165361;
		public static final int height_119 = 2131165362;
		public static final int height_12 = 2131165363;
		public static final int height_120 = 2131165364;
		public static final int height_121 = 2131165365;
		public static final int height_122 = 2131165366;
		public static final int height_123 = 2131165367;
		public static final int height_124 = 2131165368;
		public static final int height_125 = 2131165369;
		public static final int height_126 = 2131165370;
		public static final int height_127 = 2131165371;
		public static final int height_128 = 2131165372;
		public static final int height_129 = 2131165373;
		public static final int height_13 = 2131165374;
		public static final int height_130 = 2131165375;
		public static final int height_131 = 2131165376;
		public static final int height_132 = 2131165377;
		public static final int height_133 = 2131165378;
		public static final int height_134 = 2131165379;
		public static final int height_135 = 2131165380;
		public static final int height_136 = 2131165381;
		public static final int height_137 = 2131165382;
		public static final int height_138 = 2131165383;
		public static final int height_139 = 2131165384;
		public static final int height_14 = 2131165385;
		public static final int height_140 = 2131165386;
		public static final int height_141 = 2131165387;
		public static final int height_142 = 2131165388;
		public static final int height_143 = 2131165389;
		public static final int height_144 = 2131165390;
		public static final int height_145 = 2131165391;
		public static final int height_146 = 2131165392;
		public static final int height_147 = 2131165393;
		public static final int height_148 = 2131165394;
		public static final int height_149 = 2131165395;
		public static final int height_15 = 2131165396;
		public static final int height_150 = 2131165397;
		public static final int height_151 = 2131165398;
		public static final int height_152 = 2131165399;
		public static final int height_153 = 2131165400;
		public static final int height_154 = 2131165401;
		public static final int height_155 = 2131165402;
		public static final int height_156 = 2131165403;
		public static final int height_157 = 2131165404;
		public static final int height_158 = 2131165405;
		public static final int height_159 = 2131165406;
		public static final int height_16 = 2131165407;
		public static final int height_160 = 2131165408;
		public static final int height_161 = 2131165409;
		public static final int height_162 = 2131165410;
		public static final int height_163 = 2131165411;
		public static final int height_164 = 2131165412;
		public static final int height_165 = 2131165413;
		public static final int height_166 = 2131165414;
		public static final int height_167 = 2131165415;
		public static final int height_168 = 2131165416;
		public static final int height_169 = 2131165417;
		public static final int height_17 = 2131165418;
		public static final int height_170 = 2131165419;
		public static final int height_171 = 2131165420;
		public static final int height_172 = 2131165421;
		public static final int height_173 = 2131165422;
		public static final int height_174 = 2131165423;
		public static final int height_175 = 2131165424;
		public static final int height_176 = 2131165425;
		public static final int height_177 = 2131165426;
		public static final int height_178 = 2131165427;
		public static final int height_179 = 2131165428;
		public static final int height_18 = 2131165429;
		public static final int height_180 = 2131165430;
		public static final int height_181 = 2131165431;
		public static final int height_182 = 2131165432;
		public static final int height_183 = 2131165433;
		public static final int height_184 = 2131165434;
		public static final int height_185 = 2131165435;
		public static final int height_186 = 2131165436;
		public static final int height_187 = 2131165437;
		public static final int height_188 = 2131165438;
		public static final int height_189 = 2131165439;
		public static final int height_19 = 2131165440;

		public static final int height_190 = 2131165441;
		public static final int height_191 = 2131165442;
		public static final int height_192 = 2131165443;
		public static final int height_193 = 2131165444;
		public static final int height_194 = 2131165445;
		public static final int height_195 = 2131165446;
		public static final int height_196 = 2131165447;
		public static final int height_197 = 2131165448;
		public static final int height_198 = 2131165449;
		public static final int height_199 = 2131165450;
		public static final int height_2 = 2131165451;
		public static final int height_20 = 2131165452;
		public static final int height_200 = 2131165453;
		public static final int height_201 = 2131165454;
		public static final int height_202 = 2131165455;
		public static final int height_203 = 2131165456;
		public static final int height_204 = 2131165457;
		public static final int height_205 = 2131165458;
		public static final int height_206 = 2131165459;
		public static final int height_207 = 2131165460;
		public static final int height_208 = 2131165461;
		public static final int height_209 = 2131165462;
		public static final int height_21 = 2131165463;
		public static final int height_210 = 2131165464;
		public static final int height_211 = 2131165465;
		public static final int height_212 = 2131165466;
		public static final int height_213 = 2131165467;
		public static final int height_214 = 2131165468;
		public static final int height_215 = 2131165469;
		public static final int height_216 = 2131165470;
		public static final int height_217 = 2131165471;
		public static final int height_218 = 2131165472;
		public static final int height_219 = 2131165473;
		public static final int height_22 = 2131165474;
		public static final int height_220 = 2131165475;
		public static final int height_221 = 2131165476;
		public static final int height_222 = 2131165477;
		public static final int height_223 = 2131165478;
		public static final int height_224 = 2131165479;
		public static final int height_225 = 2131165480;
		public static final int height_226 = 2131165481;
		public static final int height_227 = 2131165482;
		public static final int height_228 = 2131165483;
		public static final int height_229 = 2131165484;
		public static final int height_23 = 2131165485;
		public static final int height_230 = 2131165486;
		public static final int height_231 = 2131165487;
		public static final int height_232 = 2131165488;
		public static final int height_233 = 2131165489;
		public static final int height_234 = 2131165490;
		public static final int height_235 = 2131165491;
		public static final int height_236 = 2131165492;
		public static final int height_237 = 2131165493;
		public static final int height_238 = 2131165494;
		public static final int height_239 = 2131165495;
		public static final int height_24 = 2131165496;
		public static final int height_240 = 2131165497;
		public static final int height_241 = 2131165498;
		public static final int height_242 = 2131165499;
		public static final int height_243 = 2131165500;
		public static final int height_244 = 2131165501;
		public static final int height_245 = 2131165502;
		public static final int height_246 = 2131165503;
		public static final int height_247 = 2131165504;
		public static final int height_248 = 2131165505;
		public static final int height_249 = 2131165506;
		public static final int height_25 = 2131165507;
		public static final int height_250 = 2131165508;
		public static final int height_251 = 2131165509;
		public static final int height_252 = 2131165510;
		public static final int height_253 = 2131165511;
		public static final int height_254 = 2131165512;
		public static final int height_255 = 2131165513;
		public static final int height_256 = 2131165514;
		public static final int height_257 = 2131165515;
		public static final int height_258 = 2131165516;
		public static final int height_259 = 2131165517;
		public static final int height_26 = 2131165518;
		public static final int height_260 = 2131165519;
		public static final int height_261 = 2131165520;
		public static final int height_262 = 2131165521;
		public static final int height_263 = 2131165522;
		public static final int height_264 = 2131165523;
		public static final int height_265 = 2131165524;
		public static final int height_266 = 2131165525;
		public static final int height_267 = 2131165526;
		public static final int height_268 = 2131165527;
		public static final int height_269 = 2131165528;
		public static final int height_27 = 2131165529;
		public static final int height_270 = 2131165530;
		public static final int height_271 = 2131165531;
		public static final int height_272 = 2131165532;
		public static final int height_273 = 2131165533;
		public static final int height_274 = 2131165534;
		public static final int height_275 = 2131165535;
		public static final int height_276 = 2131165536;
		public static final int height_277 = 2131165537;
		public static final int height_278 = 2131165538;
		public static final int height_279 = 2131165539;
		public static final int height_28 = 2131165540;
		public static final int height_280 = 2131165541;
		public static final int height_281 = 2131165542;
		public static final int height_282 = 2131165543;
		public static final int height_283 = 2131165544;
		public static final int height_284 = 2131165545;
		public static final int height_285 = 2131165546;

		public static final int height_286 = 2131165547;
		public static final int height_287 = 2131165548;
		public static final int height_288 = 2131165549;
		public static final int height_289 = 2131165550;
		public static final int height_29 = 2131165551;
		public static final int height_290 = 2131165552;
		public static final int height_291 = 2131165553;
		public static final int height_292 = 2131165554;
		public static final int height_293 = 2131165555;
		public static final int height_294 = 2131165556;
		public static final int height_295 = 2131165557;
		public static final int height_296 = 2131165558;
		public static final int height_297 = 2131165559;
		public static final int height_298 = 2131165560;
		public static final int height_299 = 2131165561;
		public static final int height_3 = 2131165562;
		public static final int height_30 = 2131165563;
		public static final int height_300 = 2131165564;
		public static final int height_301 = 2131165565;
		public static final int height_302 = 2131165566;
		public static final int height_303 = 2131165567;
		public static final int height_304 = 2131165568;
		public static final int height_305 = 2131165569;
		public static final int height_306 = 2131165570;
		public static final int height_307 = 2131165571;
		public static final int height_308 = 2131165572;
		public static final int height_309 = 2131165573;
		public static final int height_31 = 2131165574;
		public static final int height_310 = 2131165575;
		public static final int height_311 = 2131165576;
		public static final int height_312 = 2131165577;
		public static final int height_313 = 2131165578;
		public static final int height_314 = 2131165579;
		public static final int height_315 = 2131165580;
		public static final int height_316 = 2131165581;
		public static final int height_317 = 2131165582;
		public static final int height_318 = 2131165583;
		public static final int height_319 = 2131165584;
		public static final int height_32 = 2131165585;
		public static final int height_320 = 2131165586;
		public static final int height_321 = 2131165587;
		public static final int height_322 = 2131165588;
		public static final int height_323 = 2131165589;
		public static final int height_324 = 2131165590;
		public static final int height_325 = 2131165591;
		public static final int height_326 = 2131165592;
		public static final int height_327 = 2131165593;
		public static final int height_328 = 2131165594;
		public static final int height_329 = 2131165595;
		public static final int height_33 = 2131165596;
		public static final int height_330 = 2131165597;
		public static final int height_331 = 2131165598;
		public static final int height_332 = 2131165599;
		public static final int height_333 = 2131165600;
		public static final int height_334 = 2131165601;
		public static final int height_335 = 2131165602;
		public static final int height_336 = 2131165603;
		public static final int height_337 = 2131165604;
		public static final int height_338 = 2131165605;
		public static final int height_339 = 2131165606;
		public static final int height_34 = 2131165607;
		public static final int height_340 = 2131165608;
		public static final int height_341 = 2131165609;
		public static final int height_342 = 2131165610;
		public static final int height_343 = 2131165611;
		public static final int height_344 = 2131165612;
		public static final int height_345 = 2131165613;
		public static final int height_346 = 2131165614;
		public static final int height_347 = 2131165615;
		public static final int height_348 = 2131165616;
		public static final int height_349 = 2131165617;
		public static final int height_35 = 2131165618;
		public static final int height_350 = 2131165619;
		public static final int height_351 = 2131165620;
		public static final int height_352 = 2131165621;
		public static final int height_353 = 2131165622;
		public static final int height_354 = 2131165623;
		public static final int height_355 = 2131165624;
		public static final int height_356 = 2131165625;
		public static final int height_357 = 2131165626;
		public static final int height_358 = 2131165627;
		public static final int height_359 = 2131165628;
		public static final int height_36 = 2131165629;
		public static final int height_360 = 2131165630;
		public static final int height_361 = 2131165631;
		public static final int height_362 = 2131165632;
		public static final int height_363 = 2131165633;
		public static final int height_364 = 2131165634;
		public static final int height_365 = 2131165635;
		public static final int height_366 = 2131165636;
		public static final int height_367 = 2131165637;
		public static final int height_368 = 2131165638;
		public static final int height_369 = 2131165639;
		public static final int height_37 = 2131165640;
		public static final int height_370 = 2131165641;
		public static final int height_371 = 2131165642;
		public static final int height_372 = 2131165643;
		public static final int height_373 = 2131165644;
		public static final int height_374 = 2131165645;
		public static final int height_375 = 2131165646;
		public static final int height_376 = 2131165647;
		public static final int height_377 = 2131165648;
		public static final int height_378 = 2131165649;
		public static final int height_379 = 2131165650;
		public static final int height_38 = 2131165651;
		public static final int height_380 = 2131165652;
		public static final int height_381 = 2131165653;
		public static final int height_382 = 2131165654;
		public static final int height_383 = 2131165655;
		public static final int height_384 = 2131165656;
		public static final int height_385 = 2131165657;
		public static final int height_386 = 2131165658;
		public static final int height_387 = 2131165659;
		public static final int height_388 = 2131165660;
		public static final int height_389 = 2131165661;
		public static final int height_39 = 2131165662;
		public static final int height_390 = 2131165663;
		public static final int height_391 = 2131165664;
		public static final int height_392 = 2131165665;
		public static final int height_393 = 2131165666;
		public static final int height_394 = 2131165667;
		public static final int height_395 = 2131165668;
		public static final int height_396 = 2131165669;
		public static final int height_397 = 2131165670;
		public static final int height_398 = 2131165671;
		public static final int height_399 = 2131165672;
		public static final int height_4 = 2131165673;
		public static final int height_40 = 2131165674;
		public static final int height_400 = 2131165675;
		public static final int height_401 = 2131165676;
		public static final int height_402 = 2131165677;
		public static final int height_403 = 2131165678;
		public static final int height_404 = 2131165679;
		public static final int height_405 = 2131165680;
		public static final int height_406 = 2131165681;
		public static final int height_407 = 2131165682;
		public static final int height_408 = 2131165683;
		public static final int height_409 = 2131165684;
		public static final int height_41 = 2131165685;
		public static final int height_410 = 2131165686;
		public static final int height_411 = 2131165687;
		public static final int height_412 = 2131165688;
		public static final int height_413 = 2131165689;
		public static final int height_414 = 2131165690;
		public static final int height_415 = 2131165691;
		public static final int height_416 = 2131165692;
		public static final int height_417 = 2131165693;
		public static final int height_418 = 2131165694;
		public static final int height_419 = 2131165695;
		public static final int height_42 = 2131165696;
		public static final int height_420 = 2131165697;
		public static final int height_421 = 2131165698;
		public static final int height_422 = 2131165699;
		public static final int height_423 = 2131165700;

		public static final int height_424 = 2131165701;
		public static final int height_425 = 2131165702;
		public static final int height_426 = 2131165703;
		public static final int height_427 = 2131165704;
		public static final int height_428 = 2131165705;
		public static final int height_429 = 2131165706;
		public static final int height_43 = 2131165707;
		public static final int height_430 = 2131165708;
		public static final int height_431 = 2131165709;
		public static final int height_432 = 2131165710;
		public static final int height_433 = 2131165711;
		public static final int height_434 = 2131165712;
		public static final int height_435 = 2131165713;
		public static final int height_436 = 2131165714;
		public static final int height_437 = 2131165715;
		public static final int height_438 = 2131165716;
		public static final int height_439 = 2131165717;
		public static final int height_44 = 2131165718;
		public static final int height_440 = 2131165719;
		public static final int height_441 = 2131165720;
		public static final int height_442 = 2131165721;
		public static final int height_443 = 2131165722;
		public static final int height_444 = 2131165723;
		public static final int height_445 = 2131165724;
		public static final int height_446 = 2131165725;
		public static final int height_447 = 2131165726;
		public static final int height_448 = 2131165727;
		public static final int height_449 = 2131165728;
		public static final int height_45 = 2131165729;
		public static final int height_450 = 2131165730;
		public static final int height_451 = 2131165731;
		public static final int height_452 = 2131165732;
		public static final int height_453 = 2131165733;
		public static final int height_454 = 2131165734;
		public static final int height_455 = 2131165735;
		public static final int height_456 = 2131165736;
		public static final int height_457 = 2131165737;
		public static final int height_458 = 2131165738;
		public static final int height_459 = 2131165739;
		public static final int height_46 = 2131165740;
		public static final int height_460 = 2131165741;
		public static final int height_461 = 2131165742;
		public static final int height_462 = 2131165743;
		public static final int height_463 = 2131165744;
		public static final int height_464 = 2131165745;
		public static final int height_465 = 2131165746;
		public static final int height_466 = 2131165747;
		public static final int height_467 = 2131165748;
		public static final int height_468 = 2131165749;
		public static final int height_469 = 2131165750;
		public static final int height_47 = 2131165751;
		public static final int height_470 = 2131165752;
		public static final int height_471 = 2131165753;

		public static final int height_472 = 2131165754;
		public static final int height_473 = 2131165755;
		public static final int height_474 = 2131165756;
		public static final int height_475 = 2131165757;
		public static final int height_476 = 2131165758;
		public static final int height_477 = 2131165759;
		public static final int height_478 = 2131165760;
		public static final int height_479 = 2131165761;
		public static final int height_48 = 2131165762;
		public static final int height_480 = 2131165763;
		public static final int height_49 = 2131165764;
		public static final int height_5 = 2131165765;
		public static final int height_50 = 2131165766;
		public static final int height_51 = 2131165767;
		public static final int height_52 = 2131165768;
		public static final int height_53 = 2131165769;
		public static final int height_54 = 2131165770;
		public static final int height_55 = 2131165771;
		public static final int height_56 = 2131165772;
		public static final int height_57 = 2131165773;
		public static final int height_58 = 2131165774;
		public static final int height_59 = 2131165775;
		public static final int height_6 = 2131165776;
		public static final int height_60 = 2131165777;
		public static final int height_61 = 2131165778;
		public static final int height_62 = 2131165779;
		public static final int height_63 = 2131165780;
		public static final int height_64 = 2131165781;
		public static final int height_65 = 2131165782;
		public static final int height_66 = 2131165783;
		public static final int height_67 = 2131165784;
		public static final int height_68 = 2131165785;
		public static final int height_69 = 2131165786;
		public static final int height_7 = 2131165787;
		public static final int height_70 = 2131165788;
		public static final int height_71 = 2131165789;
		public static final int height_72 = 2131165790;
		public static final int height_73 = 2131165791;
		public static final int height_74 = 2131165792;
		public static final int height_75 = 2131165793;
		public static final int height_76 = 2131165794;
		public static final int height_77 = 2131165795;
		public static final int height_78 = 2131165796;
		public static final int height_79 = 2131165797;
		public static final int height_8 = 2131165798;
		public static final int height_80 = 2131165799;
		public static final int height_81 = 2131165800;
		public static final int height_82 = 2131165801;
		public static final int height_83 = 2131165802;
		public static final int height_84 = 2131165803;
		public static final int height_85 = 2131165804;
		public static final int height_86 = 2131165805;
		public static final int height_87 = 2131165806;
		public static final int height_88 = 2131165807;
		public static final int height_89 = 2131165808;
		public static final int height_9 = 2131165809;
		public static final int height_90 = 2131165810;
		public static final int height_91 = 2131165811;
		public static final int height_92 = 2131165812;
		public static final int height_93 = 2131165813;
		public static final int height_94 = 2131165814;
		public static final int height_95 = 2131165815;
		public static final int height_96 = 2131165816;
		public static final int height_97 = 2131165817;
		public static final int height_98 = 2131165818;
		public static final int height_99 = 2131165819;
		public static final int height_n1 = 2131165820;
		public static final int height_n10 = 2131165821;
		public static final int height_n100 = 2131165822;
		public static final int height_n101 = 2131165823;
		public static final int height_n102 = 2131165824;
		public static final int height_n103 = 2131165825;
		public static final int height_n104 = 2131165826;
		public static final int height_n105 = 2131165827;
		public static final int height_n106 = 2131165828;
		public static final int height_n107 = 2131165829;
		public static final int height_n108 = 2131165830;
		public static final int height_n109 = 2131165831;
		public static final int height_n11 = 2131165832;
		public static final int height_n110 = 2131165833;
		public static final int height_n111 = 2131165834;
		public static final int height_n112 = 2131165835;
		public static final int height_n113 = 2131165836;
		public static final int height_n114 = 2131165837;
		public static final int height_n115 = 2131165838;
		public static final int height_n116 = 2131165839;
		public static final int height_n117 = 2131165840;
		public static final int height_n118 = 2131165841;
		public static final int height_n119 = 2131165842;
		public static final int height_n12 = 2131165843;
		public static final int height_n120 = 2131165844;
		public static final int height_n121 = 2131165845;
		public static final int height_n122 = 2131165846;
		public static final int height_n123 = 2131165847;
		public static final int height_n124 = 2131165848;
		public static final int height_n125 = 2131165849;
		public static final int height_n126 = 2131165850;
		public static final int height_n127 = 2131165851;
		public static final int height_n128 = 2131165852;
		public static final int height_n129 = 2131165853;
		public static final int height_n13 = 2131165854;
		public static final int height_n130 = 2131165855;
		public static final int height_n131 = 2131165856;
		public static final int height_n132 = 2131165857;
		public static final int height_n133 = 2131165858;
		public static final int height_n134 = 2131165859;
		public static final int height_n135 = 2131165860;

		public static final int height_n136 = 2131165861;
		public static final int height_n137 = 2131165862;
		public static final int height_n138 = 2131165863;
		public static final int height_n139 = 2131165864;
		public static final int height_n14 = 2131165865;
		public static final int height_n140 = 2131165866;
		public static final int height_n141 = 2131165867;
		public static final int height_n142 = 2131165868;
		public static final int height_n143 = 2131165869;
		public static final int height_n144 = 2131165870;
		public static final int height_n145 = 2131165871;
		public static final int height_n146 = 2131165872;
		public static final int height_n147 = 2131165873;
		public static final int height_n148 = 2131165874;
		public static final int height_n149 = 2131165875;
		public static final int height_n15 = 2131165876;
		public static final int height_n150 = 2131165877;
		public static final int height_n151 = 2131165878;
		public static final int height_n152 = 2131165879;
		public static final int height_n153 = 2131165880;
		public static final int height_n154 = 2131165881;
		public static final int height_n155 = 2131165882;
		public static final int height_n156 = 2131165883;
		public static final int height_n157 = 2131165884;
		public static final int height_n158 = 2131165885;
		public static final int height_n159 = 2131165886;
		public static final int height_n16 = 2131165887;
		public static final int height_n160 = 2131165888;
		public static final int height_n161 = 2131165889;
		public static final int height_n162 = 2131165890;
		public static final int height_n163 = 2131165891;
		public static final int height_n164 = 2131165892;
		public static final int height_n165 = 2131165893;
		public static final int height_n166 = 2131165894;
		public static final int height_n167 = 2131165895;
		public static final int height_n168 = 2131165896;
		public static final int height_n169 = 2131165897;
		public static final int height_n17 = 2131165898;
		public static final int height_n170 = 2131165899;
		public static final int height_n171 = 2131165900;
		public static final int height_n172 = 2131165901;
		public static final int height_n173 = 2131165902;
		public static final int height_n174 = 2131165903;
		public static final int height_n175 = 2131165904;
		public static final int height_n176 = 2131165905;
		public static final int height_n177 = 2131165906;
		public static final int height_n178 = 2131165907;
		public static final int height_n179 = 2131165908;
		public static final int height_n18 = 2131165909;
		public static final int height_n180 = 2131165910;
		public static final int height_n181 = 2131165911;
		public static final int height_n182 = 2131165912;
		public static final int height_n183 = 2131165913;
		public static final int height_n184 = 2131165914;
		public static final int height_n185 = 2131165915;
		public static final int height_n186 = 2131165916;
		public static final int height_n187 = 2131165917;
		public static final int height_n188 = 2131165918;
		public static final int height_n189 = 2131165919;
		public static final int height_n19 = 2131165920;
		public static final int height_n190 = 2131165921;
		public static final int height_n191 = 2131165922;
		public static final int height_n192 = 2131165923;
		public static final int height_n193 = 2131165924;
		public static final int height_n194 = 2131165925;
		public static final int height_n195 = 2131165926;
		public static final int height_n196 = 2131165927;
		public static final int height_n197 = 2131165928;
		public static final int height_n198 = 2131165929;
		public static final int height_n199 = 2131165930;
		public static final int height_n2 = 2131165931;
		public static final int height_n20 = 2131165932;
		public static final int height_n200 = 2131165933;
		public static final int height_n201 = 2131165934;
		public static final int height_n202 = 2131165935;
		public static final int height_n203 = 2131165936;
		public static final int height_n204 = 2131165937;
		public static final int height_n205 = 2131165938;
		public static final int height_n206 = 2131165939;
		public static final int height_n207 = 2131165940;

		public static final int height_n208 = 2131165941;
		public static final int height_n209 = 2131165942;
		public static final int height_n21 = 2131165943;
		public static final int height_n210 = 2131165944;
		public static final int height_n211 = 2131165945;
		public static final int height_n212 = 2131165946;
		public static final int height_n213 = 2131165947;
		public static final int height_n214 = 2131165948;
		public static final int height_n215 = 2131165949;
		public static final int height_n216 = 2131165950;
		public static final int height_n217 = 2131165951;
		public static final int height_n218 = 2131165952;
		public static final int height_n219 = 2131165953;
		public static final int height_n22 = 2131165954;
		public static final int height_n220 = 2131165955;
		public static final int height_n221 = 2131165956;
		public static final int height_n222 = 2131165957;
		public static final int height_n223 = 2131165958;
		public static final int height_n224 = 2131165959;
		public static final int height_n225 = 2131165960;
		public static final int height_n226 = 2131165961;
		public static final int height_n227 = 2131165962;
		public static final int height_n228 = 2131165963;
		public static final int height_n229 = 2131165964;
		public static final int height_n23 = 2131165965;
		public static final int height_n230 = 2131165966;
		public static final int height_n231 = 2131165967;
		public static final int height_n232 = 2131165968;
		public static final int height_n233 = 2131165969;
		public static final int height_n234 = 2131165970;
		public static final int height_n235 = 2131165971;
		public static final int height_n236 = 2131165972;
		public static final int height_n237 = 2131165973;
		public static final int height_n238 = 2131165974;
		public static final int height_n239 = 2131165975;
		public static final int height_n24 = 2131165976;
		public static final int height_n240 = 2131165977;
		public static final int height_n241 = 2131165978;
		public static final int height_n242 = 2131165979;
		public static final int height_n243 = 2131165980;
		public static final int height_n244 = 2131165981;
		public static final int height_n245 = 2131165982;
		public static final int height_n246 = 2131165983;
		public static final int height_n247 = 2131165984;
		public static final int height_n248 = 2131165985;
		public static final int height_n249 = 2131165986;
		public static final int height_n25 = 2131165987;
		public static final int height_n250 = 2131165988;
		public static final int height_n251 = 2131165989;
		public static final int height_n252 = 2131165990;
		public static final int height_n253 = 2131165991;
		public static final int height_n254 = 2131165992;
		public static final int height_n255 = 2131165993;
		public static final int height_n256 = 2131165994;
		public static final int height_n257 = 2131165995;
		public static final int height_n258 = 2131165996;
		public static final int height_n259 = 2131165997;
		public static final int height_n26 = 2131165998;
		public static final int height_n260 = 2131165999;
		public static final int height_n261 = 2131166000;
		public static final int height_n262 = 2131166001;
		public static final int height_n263 = 2131166002;
		public static final int height_n264 = 2131166003;
		public static final int height_n265 = 2131166004;
		public static final int height_n266 = 2131166005;
		public static final int height_n267 = 2131166006;
		public static final int height_n268 = 2131166007;
		public static final int height_n269 = 2131166008;
		public static final int height_n27 = 2131166009;
		public static final int height_n270 = 2131166010;
		public static final int height_n271 = 2131166011;
		public static final int height_n272 = 2131166012;
		public static final int height_n273 = 2131166013;
		public static final int height_n274 = 2131166014;
		public static final int height_n275 = 2131166015;
		public static final int height_n276 = 2131166016;
		public static final int height_n277 = 2131166017;
		public static final int height_n278 = 2131166018;
		public static final int height_n279 = 2131166019;
		public static final int height_n28 = 2131166020;
		public static final int height_n280 = 2131166021;
		public static final int height_n281 = 2131166022;
		public static final int height_n282 = 2131166023;
		public static final int height_n283 = 2131166024;
		public static final int height_n284 = 2131166025;
		public static final int height_n285 = 2131166026;
		public static final int height_n286 = 2131166027;
		public static final int height_n287 = 2131166028;
		public static final int height_n288 = 2131166029;
		public static final int height_n289 = 2131166030;
		public static final int height_n29 = 2131166031;
		public static final int height_n290 = 2131166032;
		public static final int height_n291 = 2131166033;
		public static final int height_n292 = 2131166034;
		public static final int height_n293 = 2131166035;
		public static final int height_n294 = 2131166036;
		public static final int height_n295 = 2131166037;
		public static final int height_n296 = 2131166038;
		public static final int height_n297 = 2131166039;
		public static final int height_n298 = 2131166040;
		public static final int height_n299 = 2131166041;
		public static final int height_n3 = 2131166042;
		public static final int height_n30 = 2131166043;
		public static final int height_n300 = 2131166044;
		public static final int height_n301 = 2131166045;
		public static final int height_n302 = 2131166046;
		public static final int height_n303 = 2131166047;
		public static final int height_n304 = 2131166048;
		public static final int height_n305 = 2131166049;
		public static final int height_n306 = 2131166050;
		public static final int height_n307 = 2131166051;
		public static final int height_n308 = 2131166052;
		public static final int height_n309 = 2131166053;
		public static final int height_n31 = 2131166054;
		public static final int height_n310 = 2131166055;
		public static final int height_n311 = 2131166056;
		public static final int height_n312 = 2131166057;
		public static final int height_n313 = 2131166058;
		public static final int height_n314 = 2131166059;
		public static final int height_n315 = 2131166060;
		public static final int height_n316 = 2131166061;
		public static final int height_n317 = 2131166062;
		public static final int height_n318 = 2131166063;
		public static final int height_n319 = 2131166064;
		public static final int height_n32 = 2131166065;
		public static final int height_n320 = 2131166066;
		public static final int height_n321 = 2131166067;
		public static final int height_n322 = 2131166068;
		public static final int height_n323 = 2131166069;
		public static final int height_n324 = 2131166070;
		public static final int height_n325 = 2131166071;
		public static final int height_n326 = 2131166072;
		public static final int height_n327 = 2131166073;
		public static final int height_n328 = 2131166074;
		public static final int height_n329 = 2131166075;
		public static final int height_n33 = 2131166076;
		public static final int height_n330 = 2131166077;
		public static final int height_n331 = 2131166078;
		public static final int height_n332 = 2131166079;
		public static final int height_n333 = 2131166080;
		public static final int height_n334 = 2131166081;
		public static final int height_n335 = 2131166082;
		public static final int height_n336 = 2131166083;
		public static final int height_n337 = 2131166084;
		public static final int height_n338 = 2131166085;
		public static final int height_n339 = 2131166086;
		public static final int height_n34 = 2131166087;
		public static final int height_n340 = 2131166088;
		public static final int height_n341 = 2131166089;
		public static final int height_n342 = 2131166090;
		public static final int height_n343 = 2131166091;
		public static final int height_n344 = 2131166092;
		public static final int height_n345 = 2131166093;
		public static final int height_n346 = 2131166094;
		public static final int height_n347 = 2131166095;
		public static final int height_n348 = 2131166096;
		public static final int height_n349 = 2131166097;
		public static final int height_n35 = 2131166098;
		public static final int height_n350 = 2131166099;
		public static final int height_n351 = 2131166100;
		public static final int height_n352 = 2131166101;
		public static final int height_n353 = 2131166102;
		public static final int height_n354 = 2131166103;
		public static final int height_n355 = 2131166104;
		public static final int height_n356 = 2131166105;
		public static final int height_n357 = 2131166106;
		public static final int height_n358 = 2131166107;
		public static final int height_n359 = 2131166108;
		public static final int height_n36 = 2131166109;
		public static final int height_n360 = 2131166110;
		public static final int height_n361 = 2131166111;
		public static final int height_n362 = 2131166112;
		public static final int height_n363 = 2131166113;
		public static final int height_n364 = 2131166114;
		public static final int height_n365 = 2131166115;
		public static final int height_n366 = 2131166116;
		public static final int height_n367 = 2131166117;
		public static final int height_n368 = 2131166118;
		public static final int height_n369 = 2131166119;
		public static final int height_n37 = 2131166120;
		public static final int height_n370 = 2131166121;
		public static final int height_n371 = 2131166122;
		public static final int height_n372 = 2131166123;
		public static final int height_n373 = 2131166124;
		public static final int height_n374 = 2131166125;
		public static final int height_n375 = 2131166126;
		public static final int height_n376 = 2131166127;
		public static final int height_n377 = 2131166128;
		public static final int height_n378 = 2131166129;
		public static final int height_n379 = 2131166130;
		public static final int height_n38 = 2131166131;
		public static final int height_n380 = 2131166132;
		public static final int height_n381 = 2131166133;
		public static final int height_n382 = 2131166134;
		public static final int height_n383 = 2131166135;
		public static final int height_n384 = 2131166136;
		public static final int height_n385 = 2131166137;
		public static final int height_n386 = 2131166138;
		public static final int height_n387 = 2131166139;
		public static final int height_n388 = 2131166140;
		public static final int height_n389 = 2131166141;
		public static final int height_n39 = 2131166142;
		public static final int height_n390 = 2131166143;
		public static final int height_n391 = 2131166144;
		public static final int height_n392 = 2131166145;
		public static final int height_n393 = 2131166146;
		public static final int height_n394 = 2131166147;
		public static final int height_n395 = 2131166148;
		public static final int height_n396 = 2131166149;
		public static final int height_n397 = 2131166150;
		public static final int height_n398 = 2131166151;
		public static final int height_n399 = 2131166152;
		public static final int height_n4 = 2131166153;
		public static final int height_n40 = 2131166154;
		public static final int height_n400 = 2131166155;
		public static final int height_n401 = 2131166156;
		public static final int height_n402 = 2131166157;
		public static final int height_n403 = 2131166158;
		public static final int height_n404 = 2131166159;
		public static final int height_n405 = 2131166160;
		public static final int height_n406 = 2131166161;
		public static final int height_n407 = 2131166162;
		public static final int height_n408 = 2131166163;
		public static final int height_n409 = 2131166164;
		public static final int height_n41 = 2131166165;
		public static final int height_n410 = 2131166166;
		public static final int height_n411 = 2131166167;
		public static final int height_n412 = 2131166168;
		public static final int height_n413 = 2131166169;
		public static final int height_n414 = 2131166170;
		public static final int height_n415 = 2131166171;
		public static final int height_n416 = 2131166172;
		public static final int height_n417 = 2131166173;
		public static final int height_n418 = 2131166174;
		public static final int height_n419 = 2131166175;
		public static final int height_n42 = 2131166176;
		public static final int height_n420 = 2131166177;
		public static final int height_n421 = 2131166178;
		public static final int height_n422 = 2131166179;
		public static final int height_n423 = 2131166180;
		public static final int height_n424 = 2131166181;
		public static final int height_n425 = 2131166182;
		public static final int height_n426 = 2131166183;
		public static final int height_n427 = 2131166184;
		public static final int height_n428 = 2131166185;
		public static final int height_n429 = 2131166186;
		public static final int height_n43 = 2131166187;
		public static final int height_n430 = 2131166188;
		public static final int height_n431 = 2131166189;
		public static final int height_n432 = 2131166190;
		public static final int height_n433 = 2131166191;
		public static final int height_n434 = 2131166192;
		public static final int height_n435 = 2131166193;
		public static final int height_n436 = 2131166194;
		public static final int height_n437 = 2131166195;
		public static final int height_n438 = 2131166196;
		public static final int height_n439 = 2131166197;
		public static final int height_n44 = 2131166198;
		public static final int height_n440 = 2131166199;
		public static final int height_n441 = 2131166200;
		public static final int height_n442 = 2131166201;
		public static final int height_n443 = 2131166202;
		public static final int height_n444 = 2131166203;
		public static final int height_n445 = 2131166204;
		public static final int height_n446 = 2131166205;
		public static final int height_n447 = 2131166206;
		public static final int height_n448 = 2131166207;
		public static final int height_n449 = 2131166208;
		public static final int height_n45 = 2131166209;
		public static final int height_n450 = 2131166210;
		public static final int height_n451 = 2131166211;
		public static final int height_n452 = 2131166212;
		public static final int height_n453 = 2131166213;
		public static final int height_n454 = 2131166214;
		public static final int height_n455 = 2131166215;
		public static final int height_n456 = 2131166216;
		public static final int height_n457 = 2131166217;
		public static final int height_n458 = 2131166218;
		public static final int height_n459 = 2131166219;
		public static final int height_n46 = 2131166220;
		public static final int height_n460 = 2131166221;
		public static final int height_n461 = 2131166222;
		public static final int height_n462 = 2131166223;
		public static final int height_n463 = 2131166224;
		public static final int height_n464 = 2131166225;
		public static final int height_n465 = 2131166226;
		public static final int height_n466 = 2131166227;
		public static final int height_n467 = 2131166228;
		public static final int height_n468 = 2131166229;
		public static final int height_n469 = 2131166230;
		public static final int height_n47 = 2131166231;
		public static final int height_n470 = 2131166232;
		public static final int height_n471 = 2131166233;
		public static final int height_n472 = 2131166234;
		public static final int height_n473 = 2131166235;
		public static final int height_n474 = 2131166236;
		public static final int height_n475 = 2131166237;
		public static final int height_n476 = 2131166238;
		public static final int height_n477 = 2131166239;
		public static final int height_n478 = 2131166240;
		public static final int height_n479 = 2131166241;
		public static final int height_n48 = 2131166242;
		public static final int height_n480 = 2131166243;
		public static final int height_n49 = 2131166244;
		public static final int height_n5 = 2131166245;
		public static final int height_n50 = 2131166246;
		public static final int height_n51 = 2131166247;
		public static final int height_n52 = 2131166248;
		public static final int height_n53 = 2131166249;
		public static final int height_n54 = 2131166250;
		public static final int height_n55 = 2131166251;
		public static final int height_n56 = 2131166252;
		public static final int height_n57 = 2131166253;
		public static final int height_n58 = 2131166254;
		public static final int height_n59 = 2131166255;
		public static final int height_n6 = 2131166256;
		public static final int height_n60 = 2131166257;
		public static final int height_n61 = 2131166258;
		public static final int height_n62 = 2131166259;
		public static final int height_n63 = 2131166260;
		public static final int height_n64 = 2131166261;
		public static final int height_n65 = 2131166262;
		public static final int height_n66 = 2131166263;
		public static final int height_n67 = 2131166264;
		public static final int height_n68 = 2131166265;
		public static final int height_n69 = 2131166266;
		public static final int height_n7 = 2131166267;
		public static final int height_n70 = 2131166268;
		public static final int height_n71 = 2131166269;
		public static final int height_n72 = 2131166270;
		public static final int height_n73 = 2131166271;
		public static final int height_n74 = 2131166272;
		public static final int height_n75 = 2131166273;
		public static final int height_n76 = 2131166274;
		public static final int height_n77 = 2131166275;
		public static final int height_n78 = 2131166276;
		public static final int height_n79 = 2131166277;
		public static final int height_n8 = 2131166278;
		public static final int height_n80 = 2131166279;
		public static final int height_n81 = 2131166280;
		public static final int height_n82 = 2131166281;
		public static final int height_n83 = 2131166282;
		public static final int height_n84 = 2131166283;
		public static final int height_n85 = 2131166284;
		public static final int height_n86 = 2131166285;
		public static final int height_n87 = 2131166286;
		public static final int height_n88 = 2131166287;
		public static final int height_n89 = 2131166288;
		public static final int height_n9 = 2131166289;
		public static final int height_n90 = 2131166290;
		public static final int height_n91 = 2131166291;
		public static final int height_n92 = 2131166292;
		public static final int height_n93 = 2131166293;
		public static final int height_n94 = 2131166294;
		public static final int height_n95 = 2131166295;
		public static final int height_n96 = 2131166296;
		public static final int height_n97 = 2131166297;
		public static final int height_n98 = 2131166298;
		public static final int height_n99 = 2131166299;
		public static final int width_0 = 2131166745;
		public static final int width_1 = 2131166746;
		public static final int width_10 = 2131166747;
		public static final int width_100 = 2131166748;
		public static final int width_101 = 2131166749;
		public static final int width_102 = 2131166750;
		public static final int width_103 = 2131166751;
		public static final int width_104 = 2131166752;
		public static final int width_105 = 2131166753;
		public static final int width_106 = 2131166754;
		public static final int width_107 = 2131166755;
		public static final int width_108 = 2131166756;
		public static final int width_109 = 2131166757;
		public static final int width_11 = 2131166758;
		public static final int width_110 = 2131166759;
		public static final int width_111 = 2131166760;
		public static final int width_112 = 2131166761;
		public static final int width_113 = 2131166762;
		public static final int width_114 = 2131166763;
		public static final int width_115 = 2131166764;
		public static final int width_116 = 2131166765;
		public static final int width_117 = 2131166766;
		public static final int width_118 = 2131166767;
		public static final int width_119 = 2131166768;
		public static final int width_12 = 2131166769;
		public static final int width_120 = 2131166770;
		public static final int width_121 = 2131166771;
		public static final int width_122 = 2131166772;
		public static final int width_123 = 2131166773;
		public static final int width_124 = 2131166774;
		public static final int width_125 = 2131166775;
		public static final int width_126 = 2131166776;
		public static final int width_127 = 2131166777;
		public static final int width_128 = 2131166778;
		public static final int width_129 = 2131166779;
		public static final int width_13 = 2131166780;
		public static final int width_130 = 2131166781;
		public static final int width_131 = 2131166782;
		public static final int width_132 = 2131166783;
		public static final int width_133 = 2131166784;
		public static final int width_134 = 2131166785;
		public static final int width_135 = 2131166786;
		public static final int width_136 = 2131166787;
		public static final int width_137 = 2131166788;
		public static final int width_138 = 2131166789;
		public static final int width_139 = 2131166790;
		public static final int width_14 = 2131166791;
		public static final int width_140 = 2131166792;
		public static final int width_141 = 2131166793;
		public static final int width_142 = 2131166794;
		public static final int width_143 = 2131166795;
		public static final int width_144 = 2131166796;
		public static final int width_145 = 2131166797;
		public static final int width_146 = 2131166798;
		public static final int width_147 = 2131166799;
		public static final int width_148 = 2131166800;
		public static final int width_149 = 2131166801;
		public static final int width_15 = 2131166802;
		public static final int width_150 = 2131166803;
		public static final int width_151 = 2131166804;
		public static final int width_152 = 2131166805;
		public static final int width_153 = 2131166806;
		public static final int width_154 = 2131166807;
		public static final int width_155 = 2131166808;
		public static final int width_156 = 2131166809;
		public static final int width_157 = 2131166810;
		public static final int width_158 = 2131166811;
		public static final int width_159 = 2131166812;
		public static final int width_16 = 2131166813;
		public static final int width_160 = 2131166814;
		public static final int width_161 = 2131166815;
		public static final int width_162 = 2131166816;
		public static final int width_163 = 2131166817;
		public static final int width_164 = 2131166818;
		public static final int width_165 = 2131166819;
		public static final int width_166 = 2131166820;
		public static final int width_167 = 2131166821;
		public static final int width_168 = 2131166822;
		public static final int width_169 = 2131166823;

		public static final int width_17 = 2131166824;
		public static final int width_170 = 2131166825;
		public static final int width_171 = 2131166826;
		public static final int width_172 = 2131166827;
		public static final int width_173 = 2131166828;
		public static final int width_174 = 2131166829;
		public static final int width_175 = 2131166830;
		public static final int width_176 = 2131166831;
		public static final int width_177 = 2131166832;
		public static final int width_178 = 2131166833;
		public static final int width_179 = 2131166834;
		public static final int width_18 = 2131166835;
		public static final int width_180 = 2131166836;
		public static final int width_181 = 2131166837;
		public static final int width_182 = 2131166838;
		public static final int width_183 = 2131166839;
		public static final int width_184 = 2131166840;
		public static final int width_185 = 2131166841;
		public static final int width_186 = 2131166842;
		public static final int width_187 = 2131166843;
		public static final int width_188 = 2131166844;
		public static final int width_189 = 2131166845;
		public static final int width_19 = 2131166846;

		public static final int width_190 = 2131166847;
		public static final int width_191 = 2131166848;
		public static final int width_192 = 2131166849;
		public static final int width_193 = 2131166850;
		public static final int width_194 = 2131166851;
		public static final int width_195 = 2131166852;
		public static final int width_196 = 2131166853;
		public static final int width_197 = 2131166854;
		public static final int width_198 = 2131166855;
		public static final int width_199 = 2131166856;
		public static final int width_2 = 2131166857;
		public static final int width_20 = 2131166858;
		public static final int width_200 = 2131166859;
		public static final int width_201 = 2131166860;
		public static final int width_202 = 2131166861;
		public static final int width_203 = 2131166862;
		public static final int width_204 = 2131166863;
		public static final int width_205 = 2131166864;
		public static final int width_206 = 2131166865;
		public static final int width_207 = 2131166866;
		public static final int width_208 = 2131166867;
		public static final int width_209 = 2131166868;
		public static final int width_21 = 2131166869;
		public static final int width_210 = 2131166870;
		public static final int width_211 = 2131166871;
		public static final int width_212 = 2131166872;
		public static final int width_213 = 2131166873;
		public static final int width_214 = 2131166874;
		public static final int width_215 = 2131166875;
		public static final int width_216 = 2131166876;
		public static final int width_217 = 2131166877;
		public static final int width_218 = 2131166878;
		public static final int width_219 = 2131166879;
		public static final int width_22 = 2131166880;
		public static final int width_220 = 2131166881;

		public static final int width_221 = 2131166882;
		public static final int width_222 = 2131166883;
		public static final int width_223 = 2131166884;
		public static final int width_224 = 2131166885;
		public static final int width_225 = 2131166886;
		public static final int width_226 = 2131166887;
		public static final int width_227 = 2131166888;
		public static final int width_228 = 2131166889;
		public static final int width_229 = 2131166890;
		public static final int width_23 = 2131166891;
		public static final int width_230 = 2131166892;
		public static final int width_231 = 2131166893;
		public static final int width_232 = 2131166894;
		public static final int width_233 = 2131166895;
		public static final int width_234 = 2131166896;
		public static final int width_235 = 2131166897;
		public static final int width_236 = 2131166898;
		public static final int width_237 = 2131166899;
		public static final int width_238 = 2131166900;
		public static final int width_239 = 2131166901;
		public static final int width_24 = 2131166902;
		public static final int width_240 = 2131166903;
		public static final int width_241 = 2131166904;
		public static final int width_242 = 2131166905;
		public static final int width_243 = 2131166906;
		public static final int width_244 = 2131166907;
		public static final int width_245 = 2131166908;
		public static final int width_246 = 2131166909;
		public static final int width_247 = 2131166910;
		public static final int width_248 = 2131166911;
		public static final int width_249 = 2131166912;
		public static final int width_25 = 2131166913;
		public static final int width_250 = 2131166914;
		public static final int width_251 = 2131166915;
		public static final int width_252 = 2131166916;
		public static final int width_253 = 2131166917;
		public static final int width_254 = 2131166918;
		public static final int width_255 = 2131166919;
		public static final int width_256 = 2131166920;
		public static final int width_257 = 2131166921;
		public static final int width_258 = 2131166922;
		public static final int width_259 = 2131166923;
		public static final int width_26 = 2131166924;
		public static final int width_260 = 2131166925;
		public static final int width_261 = 2131166926;
		public static final int width_262 = 2131166927;
		public static final int width_263 = 2131166928;
		public static final int width_264 = 2131166929;
		public static final int width_265 = 2131166930;
		public static final int width_266 = 2131166931;
		public static final int width_267 = 2131166932;
		public static final int width_268 = 2131166933;
		public static final int width_269 = 2131166934;
		public static final int width_27 = 2131166935;
		public static final int width_270 = 2131166936;
		public static final int width_271 = 2131166937;
		public static final int width_272 = 2131166938;
		public static final int width_273 = 2131166939;
		public static final int width_274 = 2131166940;
		public static final int width_275 = 2131166941;
		public static final int width_276 = 2131166942;
		public static final int width_277 = 2131166943;
		public static final int width_278 = 2131166944;
		public static final int width_279 = 2131166945;
		public static final int width_28 = 2131166946;
		public static final int width_280 = 2131166947;
		public static final int width_281 = 2131166948;
		public static final int width_282 = 2131166949;
		public static final int width_283 = 2131166950;
		public static final int width_284 = 2131166951;
		public static final int width_285 = 2131166952;
		public static final int width_286 = 2131166953;
		public static final int width_287 = 2131166954;
		public static final int width_288 = 2131166955;
		public static final int width_289 = 2131166956;
		public static final int width_29 = 2131166957;
		public static final int width_290 = 2131166958;
		public static final int width_291 = 2131166959;
		public static final int width_292 = 2131166960;
		public static final int width_293 = 2131166961;
		public static final int width_294 = 2131166962;
		public static final int width_295 = 2131166963;
		public static final int width_296 = 2131166964;
		public static final int width_297 = 2131166965;
		public static final int width_298 = 2131166966;
		public static final int width_299 = 2131166967;
		public static final int width_3 = 2131166968;
		public static final int width_30 = 2131166969;
		public static final int width_300 = 2131166970;
		public static final int width_301 = 2131166971;
		public static final int width_302 = 2131166972;
		public static final int width_303 = 2131166973;
		public static final int width_304 = 2131166974;
		public static final int width_305 = 2131166975;
		public static final int width_306 = 2131166976;
		public static final int width_307 = 2131166977;
		public static final int width_308 = 2131166978;
		public static final int width_309 = 2131166979;
		public static final int width_31 = 2131166980;
		public static final int width_310 = 2131166981;
		public static final int width_311 = 2131166982;
		public static final int width_312 = 2131166983;
		public static final int width_313 = 2131166984;
		public static final int width_314 = 2131166985;
		public static final int width_315 = 2131166986;
		public static final int width_316 = 2131166987;
		public static final int width_317 = 2131166988;
		public static final int width_318 = 2131166989;
		public static final int width_319 = 2131166990;
		public static final int width_32 = 2131166991;
		public static final int width_320 = 2131166992;
		public static final int width_33 = 2131166993;
		public static final int width_34 = 2131166994;
		public static final int width_35 = 2131166995;
		public static final int width_36 = 2131166996;
		public static final int width_37 = 2131166997;
		public static final int width_38 = 2131166998;
		public static final int width_39 = 2131166999;
		public static final int width_4 = 2131167000;
		public static final int width_40 = 2131167001;
		public static final int width_41 = 2131167002;
		public static final int width_42 = 2131167003;
		public static final int width_43 = 2131167004;
		public static final int width_44 = 2131167005;
		public static final int width_45 = 2131167006;
		public static final int width_46 = 2131167007;
		public static final int width_47 = 2131167008;
		public static final int width_48 = 2131167009;
		public static final int width_49 = 2131167010;
		public static final int width_5 = 2131167011;
		public static final int width_50 = 2131167012;
		public static final int width_51 = 2131167013;
		public static final int width_52 = 2131167014;
		public static final int width_53 = 2131167015;
		public static final int width_54 = 2131167016;
		public static final int width_55 = 2131167017;
		public static final int width_56 = 2131167018;
		public static final int width_57 = 2131167019;
		public static final int width_58 = 2131167020;
		public static final int width_59 = 2131167021;
		public static final int width_6 = 2131167022;
		public static final int width_60 = 2131167023;
		public static final int width_61 = 2131167024;
		public static final int width_62 = 2131167025;
		public static final int width_63 = 2131167026;
		public static final int width_64 = 2131167027;
		public static final int width_65 = 2131167028;
		public static final int width_66 = 2131167029;
		public static final int width_67 = 2131167030;
		public static final int width_68 = 2131167031;
		public static final int width_69 = 2131167032;
		public static final int width_7 = 2131167033;
		public static final int width_70 = 2131167034;
		public static final int width_71 = 2131167035;
		public static final int width_72 = 2131167036;
		public static final int width_73 = 2131167037;
		public static final int width_74 = 2131167038;
		public static final int width_75 = 2131167039;
		public static final int width_76 = 2131167040;
		public static final int width_77 = 2131167041;
		public static final int width_78 = 2131167042;
		public static final int width_79 = 2131167043;
		public static final int width_8 = 2131167044;
		public static final int width_80 = 2131167045;
		public static final int width_81 = 2131167046;
		public static final int width_82 = 2131167047;
		public static final int width_83 = 2131167048;
		public static final int width_84 = 2131167049;
		public static final int width_85 = 2131167050;
		public static final int width_86 = 2131167051;
		public static final int width_87 = 2131167052;
		public static final int width_88 = 2131167053;
		public static final int width_89 = 2131167054;
		public static final int width_9 = 2131167055;
		public static final int width_90 = 2131167056;
		public static final int width_91 = 2131167057;
		public static final int width_92 = 2131167058;
		public static final int width_93 = 2131167059;
		public static final int width_94 = 2131167060;
		public static final int width_95 = 2131167061;
		public static final int width_96 = 2131167062;
		public static final int width_97 = 2131167063;
		public static final int width_98 = 2131167064;
		public static final int width_99 = 2131167065;
		public static final int width_n1 = 2131167066;
		public static final int width_n10 = 2131167067;
		public static final int width_n100 = 2131167068;
		public static final int width_n101 = 2131167069;
		public static final int width_n102 = 2131167070;
		public static final int width_n103 = 2131167071;
		public static final int width_n104 = 2131167072;
		public static final int width_n105 = 2131167073;
		public static final int width_n106 = 2131167074;
		public static final int width_n107 = 2131167075;
		public static final int width_n108 = 2131167076;
		public static final int width_n109 = 2131167077;
		public static final int width_n11 = 2131167078;
		public static final int width_n110 = 2131167079;

		public static final int width_n111 = 2131167080;
		public static final int width_n112 = 2131167081;
		public static final int width_n113 = 2131167082;
		public static final int width_n114 = 2131167083;
		public static final int width_n115 = 2131167084;
		public static final int width_n116 = 2131167085;
		public static final int width_n117 = 2131167086;
		public static final int width_n118 = 2131167087;
		public static final int width_n119 = 2131167088;
		public static final int width_n12 = 2131167089;
		public static final int width_n120 = 2131167090;
		public static final int width_n121 = 2131167091;
		public static final int width_n122 = 2131167092;
		public static final int width_n123 = 2131167093;
		public static final int width_n124 = 2131167094;
		public static final int width_n125 = 2131167095;
		public static final int width_n126 = 2131167096;
		public static final int width_n127 = 2131167097;
		public static final int width_n128 = 2131167098;
		public static final int width_n129 = 2131167099;
		public static final int width_n13 = 2131167100;
		public static final int width_n130 = 2131167101;
		public static final int width_n131 = 2131167102;
		public static final int width_n132 = 2131167103;
		public static final int width_n133 = 2131167104;
		public static final int width_n134 = 2131167105;
		public static final int width_n135 = 2131167106;
		public static final int width_n136 = 2131167107;
		public static final int width_n137 = 2131167108;
		public static final int width_n138 = 2131167109;
		public static final int width_n139 = 2131167110;
		public static final int width_n14 = 2131167111;
		public static final int width_n140 = 2131167112;
		public static final int width_n141 = 2131167113;
		public static final int width_n142 = 2131167114;
		public static final int width_n143 = 2131167115;
		public static final int width_n144 = 2131167116;
		public static final int width_n145 = 2131167117;
		public static final int width_n146 = 2131167118;
		public static final int width_n147 = 2131167119;
		public static final int width_n148 = 2131167120;
		public static final int width_n149 = 2131167121;
		public static final int width_n15 = 2131167122;
		public static final int width_n150 = 2131167123;
		public static final int width_n151 = 2131167124;
		public static final int width_n152 = 2131167125;
		public static final int width_n153 = 2131167126;
		public static final int width_n154 = 2131167127;
		public static final int width_n155 = 2131167128;
		public static final int width_n156 = 2131167129;
		public static final int width_n157 = 2131167130;
		public static final int width_n158 = 2131167131;
		public static final int width_n159 = 2131167132;
		public static final int width_n16 = 2131167133;
		public static final int width_n160 = 2131167134;
		public static final int width_n161 = 2131167135;
		public static final int width_n162 = 2131167136;
		public static final int width_n163 = 2131167137;
		public static final int width_n164 = 2131167138;
		public static final int width_n165 = 2131167139;
		public static final int width_n166 = 2131167140;
		public static final int width_n167 = 2131167141;
		public static final int width_n168 = 2131167142;
		public static final int width_n169 = 2131167143;
		public static final int width_n17 = 2131167144;

		public static final int width_n170 = 2131167145;
		public static final int width_n171 = 2131167146;
		public static final int width_n172 = 2131167147;
		public static final int width_n173 = 2131167148;
		public static final int width_n174 = 2131167149;
		public static final int width_n175 = 2131167150;
		public static final int width_n176 = 2131167151;
		public static final int width_n177 = 2131167152;
		public static final int width_n178 = 2131167153;
		public static final int width_n179 = 2131167154;
		public static final int width_n18 = 2131167155;
		public static final int width_n180 = 2131167156;
		public static final int width_n181 = 2131167157;
		public static final int width_n182 = 2131167158;
		public static final int width_n183 = 2131167159;
		public static final int width_n184 = 2131167160;
		public static final int width_n185 = 2131167161;
		public static final int width_n186 = 2131167162;
		public static final int width_n187 = 2131167163;
		public static final int width_n188 = 2131167164;
		public static final int width_n189 = 2131167165;
		public static final int width_n19 = 2131167166;
		public static final int width_n190 = 2131167167;
		public static final int width_n191 = 2131167168;
		public static final int width_n192 = 2131167169;
		public static final int width_n193 = 2131167170;
		public static final int width_n194 = 2131167171;
		public static final int width_n195 = 2131167172;
		public static final int width_n196 = 2131167173;
		public static final int width_n197 = 2131167174;
		public static final int width_n198 = 2131167175;
		public static final int width_n199 = 2131167176;
		public static final int width_n2 = 2131167177;
		public static final int width_n20 = 2131167178;
		public static final int width_n200 = 2131167179;
		public static final int width_n201 = 2131167180;
		public static final int width_n202 = 2131167181;
		public static final int width_n203 = 2131167182;
		public static final int width_n204 = 2131167183;
		public static final int width_n205 = 2131167184;
		public static final int width_n206 = 2131167185;
		public static final int width_n207 = 2131167186;
		public static final int width_n208 = 2131167187;
		public static final int width_n209 = 2131167188;
		public static final int width_n21 = 2131167189;
		public static final int width_n210 = 2131167190;
		public static final int width_n211 = 2131167191;
		public static final int width_n212 = 2131167192;
		public static final int width_n213 = 2131167193;
		public static final int width_n214 = 2131167194;
		public static final int width_n215 = 2131167195;
		public static final int width_n216 = 2131167196;
		public static final int width_n217 = 2131167197;
		public static final int width_n218 = 2131167198;
		public static final int width_n219 = 2131167199;
		public static final int width_n22 = 2131167200;
		public static final int width_n220 = 2131167201;
		public static final int width_n221 = 2131167202;
		public static final int width_n222 = 2131167203;
		public static final int width_n223 = 2131167204;
		public static final int width_n224 = 2131167205;
		public static final int width_n225 = 2131167206;
		public static final int width_n226 = 2131167207;
		public static final int width_n227 = 2131167208;
		public static final int width_n228 = 2131167209;
		public static final int width_n229 = 2131167210;
		public static final int width_n23 = 2131167211;
		public static final int width_n230 = 2131167212;
		public static final int width_n231 = 2131167213;
		public static final int width_n232 = 2131167214;
		public static final int width_n233 = 2131167215;
		public static final int width_n234 = 2131167216;
		public static final int width_n235 = 2131167217;
		public static final int width_n236 = 2131167218;
		public static final int width_n237 = 2131167219;
		public static final int width_n238 = 2131167220;

		public static final int width_n239 = 2131167221;
		public static final int width_n24 = 2131167222;
		public static final int width_n240 = 2131167223;
		public static final int width_n241 = 2131167224;
		public static final int width_n242 = 2131167225;
		public static final int width_n243 = 2131167226;
		public static final int width_n244 = 2131167227;
		public static final int width_n245 = 2131167228;
		public static final int width_n246 = 2131167229;
		public static final int width_n247 = 2131167230;
		public static final int width_n248 = 2131167231;
		public static final int width_n249 = 2131167232;
		public static final int width_n25 = 2131167233;
		public static final int width_n250 = 2131167234;
		public static final int width_n251 = 2131167235;
		public static final int width_n252 = 2131167236;
		public static final int width_n253 = 2131167237;
		public static final int width_n254 = 2131167238;
		public static final int width_n255 = 2131167239;
		public static final int width_n256 = 2131167240;
		public static final int width_n257 = 2131167241;
		public static final int width_n258 = 2131167242;
		public static final int width_n259 = 2131167243;
		public static final int width_n26 = 2131167244;
		public static final int width_n260 = 2131167245;
		public static final int width_n261 = 2131167246;
		public static final int width_n262 = 2131167247;
		public static final int width_n263 = 2131167248;
		public static final int width_n264 = 2131167249;
		public static final int width_n265 = 2131167250;
		public static final int width_n266 = 2131167251;
		public static final int width_n267 = 2131167252;
		public static final int width_n268 = 2131167253;
		public static final int width_n269 = 2131167254;
		public static final int width_n27 = 2131167255;
		public static final int width_n270 = 2131167256;
		public static final int width_n271 = 2131167257;
		public static final int width_n272 = 2131167258;
		public static final int width_n273 = 2131167259;
		public static final int width_n274 = 2131167260;
		public static final int width_n275 = 2131167261;
		public static final int width_n276 = 2131167262;
		public static final int width_n277 = 2131167263;
		public static final int width_n278 = 2131167264;
		public static final int width_n279 = 2131167265;
		public static final int width_n28 = 2131167266;
		public static final int width_n280 = 2131167267;
		public static final int width_n281 = 2131167268;
		public static final int width_n282 = 2131167269;
		public static final int width_n283 = 2131167270;
		public static final int width_n284 = 2131167271;
		public static final int width_n285 = 2131167272;
		public static final int width_n286 = 2131167273;
		public static final int width_n287 = 2131167274;
		public static final int width_n288 = 2131167275;
		public static final int width_n289 = 2131167276;
		public static final int width_n29 = 2131167277;
		public static final int width_n290 = 2131167278;
		public static final int width_n291 = 2131167279;
		public static final int width_n292 = 2131167280;
		public static final int width_n293 = 2131167281;
		public static final int width_n294 = 2131167282;
		public static final int width_n295 = 2131167283;
		public static final int width_n296 = 2131167284;
		public static final int width_n297 = 2131167285;
		public static final int width_n298 = 2131167286;
		public static final int width_n299 = 2131167287;
		public static final int width_n3 = 2131167288;
		public static final int width_n30 = 2131167289;
		public static final int width_n300 = 2131167290;
		public static final int width_n301 = 2131167291;
		public static final int width_n302 = 2131167292;
		public static final int width_n303 = 2131167293;
		public static final int width_n304 = 2131167294;
		public static final int width_n305 = 2131167295;
		public static final int width_n306 = 2131167296;
		public static final int width_n307 = 2131167297;
		public static final int width_n308 = 2131167298;
		public static final int width_n309 = 2131167299;
		public static final int width_n31 = 2131167300;
		public static final int width_n310 = 2131167301;
		public static final int width_n311 = 2131167302;
		public static final int width_n312 = 2131167303;
		public static final int width_n313 = 2131167304;
		public static final int width_n314 = 2131167305;
		public static final int width_n315 = 2131167306;

		public static final int width_n316 = 2131167307;
		public static final int width_n317 = 2131167308;
		public static final int width_n318 = 2131167309;
		public static final int width_n319 = 2131167310;
		public static final int width_n32 = 2131167311;
		public static final int width_n320 = 2131167312;
		public static final int width_n33 = 2131167313;
		public static final int width_n34 = 2131167314;
		public static final int width_n35 = 2131167315;
		public static final int width_n36 = 2131167316;
		public static final int width_n37 = 2131167317;
		public static final int width_n38 = 2131167318;
		public static final int width_n39 = 2131167319;
		public static final int width_n4 = 2131167320;
		public static final int width_n40 = 2131167321;
		public static final int width_n41 = 2131167322;
		public static final int width_n42 = 2131167323;
		public static final int width_n43 = 2131167324;
		public static final int width_n44 = 2131167325;
		public static final int width_n45 = 2131167326;
		public static final int width_n46 = 2131167327;
		public static final int width_n47 = 2131167328;
		public static final int width_n48 = 2131167329;
		public static final int width_n49 = 2131167330;
		public static final int width_n5 = 2131167331;
		public static final int width_n50 = 2131167332;
		public static final int width_n51 = 2131167333;
		public static final int width_n52 = 2131167334;
		public static final int width_n53 = 2131167335;
		public static final int width_n54 = 2131167336;
		public static final int width_n55 = 2131167337;
		public static final int width_n56 = 2131167338;
		public static final int width_n57 = 2131167339;
		public static final int width_n58 = 2131167340;
		public static final int width_n59 = 2131167341;
		public static final int width_n6 = 2131167342;
		public static final int width_n60 = 2131167343;
		public static final int width_n61 = 2131167344;
		public static final int width_n62 = 2131167345;
		public static final int width_n63 = 2131167346;
		public static final int width_n64 = 2131167347;
		public static final int width_n65 = 2131167348;
		public static final int width_n66 = 2131167349;
		public static final int width_n67 = 2131167350;
		public static final int width_n68 = 2131167351;
		public static final int width_n69 = 2131167352;
		public static final int width_n7 = 2131167353;
		public static final int width_n70 = 2131167354;
		public static final int width_n71 = 2131167355;
		public static final int width_n72 = 2131167356;
		public static final int width_n73 = 2131167357;
		public static final int width_n74 = 2131167358;
		public static final int width_n75 = 2131167359;
		public static final int width_n76 = 2131167360;
		public static final int width_n77 = 2131167361;
		public static final int width_n78 = 2131167362;
		public static final int width_n79 = 2131167363;
		public static final int width_n8 = 2131167364;
		public static final int width_n80 = 2131167365;
		public static final int width_n81 = 2131167366;
		public static final int width_n82 = 2131167367;
		public static final int width_n83 = 2131167368;
		public static final int width_n84 = 2131167369;
		public static final int width_n85 = 2131167370;
		public static final int width_n86 = 2131167371;
		public static final int width_n87 = 2131167372;
		public static final int width_n88 = 2131167373;
		public static final int width_n89 = 2131167374;
		public static final int width_n9 = 2131167375;
		public static final int width_n90 = 2131167376;
		public static final int width_n91 = 2131167377;
		public static final int width_n92 = 2131167378;
		public static final int width_n93 = 2131167379;
		public static final int width_n94 = 2131167380;
		public static final int width_n95 = 2131167381;
		public static final int width_n96 = 2131167382;
		public static final int width_n97 = 2131167383;
		public static final int width_n98 = 2131167384;
		public static final int width_n99 = 2131167385;

		private dimen() {
		}
	}

	public final static class drawable
	{

		/**
		 * 加号
		 */
		public static final int add = 2131230809;

		public static final int back = 2131230813;

		public static final int error = 2131230858;

		/**
		 * 工商银行图标
		 */
		public static final int gong_shang_yin_hang = 2131230861;

		/**
		 * 灰色按钮
		 */
		public static final int greybutton_round_corner_style = 2131230864;

		/**
		 * 后退箭头
		 */
		public static final int ic_back_left_black = 2131230885;

		/**
		 * 建设银行
		 */
		public static final int jian_she_yin_hang = 2131230964;

		/**
		 * 清除按钮
		 */
		public static final int input_cancel = 2131230963;

		public static final int jiantou_left = 2131230965;

		public static final int jiantou_right = 2131230966;

		/**
		 * 农业银行
		 */
		public static final int nong_ye_yin_hang = 2131231006;

		public static final int recharge_shape_pressed = 2131231027;

		public static final int round_corner_10dp_style = 2131231038;

		public static final int sdk_back = 2131231155;

		public static final int sdk_balance = 2131231156;

		/**
		 * CheckBox
		 */
		public static final int sdk_checkbox_style = 2131231159;

		/**
		 * 红点提示
		 */
		public static final int sdk_hint_icon_red = 2131231160;

		/**
		 * 黑色的关闭
		 */
		public static final int sdk_ic_black_close = 2131231161;

		public static final int sdk_img_background_recharge = 2131231162;

		public static final int sdk_selector_red = 2131231166;

		public static final int sdk_shape_button_enable = 2131231167;

		public static final int sdk_shape_gray_button = 2131231169;

		public static final int sdk_shape_normal = 2131231170;

		public static final int sdk_shape_pressed = 2131231171;

		public static final int sdk_shape_rectangle_r8_stroke1gray99 = 2131231172;

		public static final int sdk_shape_rectangle_white_r8_stroke1gray99 = 2131231173;

		public static final int sdk_success = 2131231174;

		public static final int selector_bottom = 2131231178;

		public static final int selector_gray_item = 2131231182;

		public static final int shape_button_enable = 2131231192;

		public static final int shape_edit_background_gray = 2131231194;

		public static final int shape_gray = 2131231195;

		public static final int success = 2131231244;

		/**
		 * 中国银行
		 */
		public static final int zhong_guo_yin_hang = 2131231265;

		public static final int sdk_abc_background_round_corner_style = 2131231150;

		public static final int sdk_abc_bank_icon_big = 2131231151;

		public static final int sdk_abc_icon = 2131231152;

		/**
		 * 支付宝支付
		 */
		public static final int sdk_alipay = 2131231153;

		public static final int sdk_authenticated = 2131231154;

		public static final int sdk_checkbox_normal = 2131231157;

		public static final int sdk_checkbox_pressed = 2131231158;

		public static final int sdk_not_certified = 2131231163;

		/**
		 * 线下支付
		 */
		public static final int sdk_off_line = 2131231164;

		public static final int sdk_pic_successful_payment = 2131231165;

		public static final int sdk_shape_clicked_red = 2131231168;

		/**
		 * 银联支付
		 */
		public static final int sdk_unionpay = 2131231175;

		/**
		 * 微信支付图片
		 */
		public static final int sdk_wechat = 2131231176;
		
		private drawable() {
		}
	}

	public final static class id
	{
		public static final int add_image = 2131296336;

		public static final int agreement_text = 2131296337;

		public static final int bank_card_layout = 2131296362;

		/**
		 * 银行卡号码
		 */
		public static final int bank_card_number_text = 2131296363;

		public static final int bank_card_type_text = 2131296365;

		public static final int bank_image = 2131296367;

		public static final int bank_name = 2131296369;

		public static final int bankcard_info_edit = 2131296371;

		public static final int bankcard_number_edit = 2131296372;

		/**
		 * 绑定银行卡页面信息提示布局
		 */
		public static final int bind_bankcard_hint_layout = 2131296389;

		public static final int bind_button = 2131296390;

		public static final int bind_failed_layout = 2131296391;

		public static final int bottom = 2131296393;

		public static final int bottom_button = 2131296394;

		public static final int bottom_line = 2131296396;

		public static final int bottom_long_line = 2131296397;

		public static final int can_ti_xian_money = 2131296411;

		public static final int cancel_button = 2131296414;

		public static final int choose_card_layout = 2131296442;

		/**
		 * 选择银行卡的布局
		 */
		public static final int choose_card_view = 2131296443;

		public static final int choose_list_view = 2131296445;

		public static final int choose_title = 2131296446;

		public static final int clear_button = 2131296449;

		/**
		 * 清除的按钮
		 */
		public static final int clear_input = 2131296450;

		public static final int desc = 2131296490;

		public static final int five = 2131296548;

		public static final int four = 2131296555;

		/**
		 * 获取验证码
		 */
		public static final int get_captchas = 2131296560;

		public static final int id_btn_pay_btn = 2131296596;

		public static final int id_edit = 2131296607;

		public static final int id_gv_recharge = 2131296647;

		public static final int id_include_title = 2131296663;

		public static final int id_iv_back = 2131296674;

		public static final int id_iv_close = 2131296678;

		public static final int id_iv_rightTitle = 2131296716;

		public static final int id_lv_payType = 2131296783;

		public static final int id_lv_recharge = 2131296784;

		public static final int id_tv_money = 2131296914;

		public static final int id_tv_recharge = 2131296955;

		public static final int id_tv_rightTitle = 2131296962;

		public static final int id_tv_title = 2131296996;

		/**
		 * 清除按钮
		 */
		public static final int input_cancel = 2131297035;

		public static final int jiantou_left = 2131297053;

		/**
		 * 交易类型
		 */
		public static final int jiao_yi_type_text = 2131297055;

		public static final int jiao_yi_type_view = 2131297056;

		public static final int money_edit = 2131297118;

		public static final int money_text = 2131297120;

		public static final int name_edit = 2131297154;

		public static final int one = 2131297182;

		public static final int payBYapk = 2131297199;

		public static final int payBYjar = 2131297200;

		public static final int payType_iamge = 2131297201;

		public static final int pay_btn = 2131297202;

		public static final int phone_edit = 2131297205;

		public static final int result_image = 2131297230;

		public static final int result_text = 2131297231;

		public static final int result_title = 2131297232;

		public static final int right_text = 2131297240;

		public static final int rule_text = 2131297246;

		public static final int sdk_add_button = 2131297262;

		public static final int sdk_back = 2131297263;

		public static final int sdk_bank_icon_image = 2131297264;

		public static final int sdk_bank_name_text = 2131297265;

		public static final int sdk_bankcard_listview = 2131297266;

		public static final int sdk_card_name_text = 2131297267;

		public static final int sdk_card_number_text = 2131297268;

		/**
		 * 短信验证码
		 */
		public static final int sdk_code_input = 2131297269;

		public static final int sdk_dialog_title_text = 2131297270;

		public static final int sdk_hint_layout = 2131297271;

		public static final int sdk_hint_text = 2131297272;

		public static final int sdk_my_bank_card_title = 2131297273;

		public static final int sdk_pay_type = 2131297274;

		public static final int sdk_recharge_title = 2131297275;

		public static final int sdk_sign_tag_image = 2131297276;

		public static final int sdk_sure_button = 2131297277;

		public static final int select_image = 2131297291;

		public static final int six = 2131297307;

		public static final int sum_money_layout = 2131297348;

		public static final int sure_button = 2131297352;

		public static final int three = 2131297392;

		public static final int ti_xian_account_text = 2131297394;

		public static final int ti_xian_all = 2131297395;

		public static final int ti_xian_money_edit = 2131297398;

		public static final int ti_xian_title = 2131297399;

		public static final int time_text = 2131297402;
		public static final int title = 2131297405;
		/**
		 * 标题栏
		 */
		public static final int title_layout = 2131297407;
		public static final int title_view = 2131297410;
		public static final int top_line = 2131297414;
		public static final int top_long_line = 2131297415;
		public static final int two = 2131297464;

		public static final int un_available_text = 2131297467;
		public static final int vertical_line = 2131297475;
		public static final int yin_hang_image = 2131297504;
		public static final int yin_hang_text = 2131297505;

		public static final int bank_card_type_tag = 2131296364;

		public static final int bank_icon_image = 2131296366;

		public static final int bank_name_text = 2131296370;

		public static final int bottom_layout = 2131296395;

		public static final int jiao_yi_type = 2131297054;

		public static final int ti_xian_account = 2131297393;

		public static final int time_tag = 2131297401;

		public static final int ti_xian_card = 2131297396;

		public static final int ti_xian_money = 2131297397;

		private id() {
		}
	}

	public final static class layout
	{
		public static final int activity_recharge = 2131492900;

		public static final int activity_recharge_result = 2131492901;

		public static final int activity_ti_xian = 2131492925;

		public static final int sdk_view_choose_card = 2131493140;

		public static final int activity_bank_card_recharge = 2131492893;

		public static final int activity_bind_bankcard = 2131492894;

		public static final int activity_recharge_rz = 2131492902;

		public static final int activity_sdkresult = 2131492923;

		public static final int entry_activity = 2131492967;

		public static final int sdk_dialog_choose_card = 2131493128;

		public static final int sdk_dialog_pay_success = 2131493129;

		public static final int sdk_item_choose_card = 2131493130;

		public static final int sdk_item_wallet_recharge = 2131493131;

		public static final int sdk_layout_recharge = 2131493132;

		public static final int sdk_layout_title = 2131493133;

		/**
		 * 银行卡列表的单个Item的布局
		 */
		public static final int sdk_my_bankcard_item_layout = 2131493134;

		public static final int sdk_my_bankcards_activity = 2131493135;

		public static final int sdk_rechage_hint_dialog = 2131493136;

		public static final int sdk_recharge_item = 2131493137;

		/**
		 * 标题布局
		 */
		public static final int sdk_title_view = 2131493138;

		public static final int sdk_verification_code_dialog_layout = 2131493139;

		public static final int sdk_view_jiao_yi_type = 2131493141;

		public static final int sdkbottom = 2131493142;

		private layout() {
		}
	}

	public final static class string
	{
		public static final int add_card = 2131755036;

		public static final int app_name = 2131755040;

		public static final int can_ti_xian_money = 2131755058;

		public static final int cancel = 2131755059;

		public static final int captchas_refresh = 2131755061;

		public static final int cash_error = 2131755062;

		public static final int dialog_title = 2131755070;

		public static final int error_msg = 2131755072;

		/**
		 * 获取验证码
		 */
		public static final int get_captchas = 2131755078;

		/**
		 * 工商银行的名称
		 */
		public static final int gong_shang_yin_hang = 2131755079;

		public static final int hint_get_captchas = 2131755087;

		public static final int input_captchas = 2131755089;

		public static final int input_cellphone = 2131755090;

		public static final int input_phone_number = 2131755091;

		/**
		 * 建设银行
		 */
		public static final int jian_she_yin_hang = 2131755094;

		/**
		 * 交易类型文本
		 */
		public static final int jiao_yi_type = 2131755095;

		/**
		 * 我的银行卡
		 */
		public static final int my_bank = 2131755186;

		public static final int nong_ye_yin_hang = 2131755188;

		public static final int ok = 2131755189;

		public static final int receive_code = 2131755226;

		/**
		 * 单位元
		 */
		public static final int rmb = 2131755239;

		public static final int sdk_bank_card_recharge_hint = 2131755240;

		public static final int sdk_recharge_hint = 2131755241;

		public static final int sdk_recharge_hint_add_card = 2131755242;

		public static final int sdk_recharge_hint_sign = 2131755243;

		public static final int sdk_timeout_hint = 2131755244;

		public static final int see_fp_hint = 2131755246;

		public static final int short_message_captchas = 2131755251;

		public static final int sure = 2131755274;

		public static final int ti_xian = 2131755275;

		public static final int ti_xian_account = 2131755276;

		public static final int ti_xian_all = 2131755277;

		public static final int ti_xian_card = 2131755278;

		public static final int ti_xian_money = 2131755279;

		public static final int toast_empty = 2131755280;

		public static final int toast_over = 2131755281;

		public static final int toast_zero = 2131755282;

		public static final int waiting = 2131755285;

		public static final int zhong_guo_yin_hang = 2131755290;


		private string() {
		}
	}

	public final static class style
	{
		public static final int AppBaseTheme = 2131820553;

		public static final int AppTheme = 2131820554;

		public static final int AnimBottom = 2131820547;

		public static final int data_filling_dialog = 2131821617;

		public static final int dialog = 2131821618;

		public static final int h_line = 2131821620;

		public static final int h_long_line = 2131821621;

		public static final int sdk_recharge_pay_button_style = 2131821632;

		private style() {
		}
	}
}
