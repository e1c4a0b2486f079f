package io.dcloud.feature.gallerydmc;

public final class R {
	private R() {}

	public static final class color {
		public static final int default_text_color = 0x7F040035;

		private color() {}
	}

	/**
	 *  Drawable resources
	 */
	public static final class drawable {
		public static final int dcloud_gallery_action_btn = 0x7F060071;
		public static final int dcloud_gallery_btn_selected = 0x7F060072;
		public static final int dcloud_gallery_btn_unselected = 0x7F060073;
		public static final int dcloud_gallery_default_check = 0x7F060074;
		public static final int dcloud_gallery_default_image = 0x7F060075;
		public static final int dcloud_gallery_ic_back = 0x7F060076;
		public static final int dcloud_gallery_text_indicator = 0x7F060077;
		public static final int dcloud_gallery_video = 0x7F060078;

		private drawable() {}
	}

	public static final class id {
		public static final int page = 0x7F0700F8;
		public static final int select_text = 0x7F070129;
		public static final int textView_gif = 0x7F070150;

		private id() {}

		public static final int bar_title = 0x7F070037;
		public static final int bottom = 0x7F07003B;
		public static final int btn_back = 0x7F07003D;
		public static final int category_btn = 0x7F070046;
		public static final int check_image = 0x7F07004A;
		public static final int check_layout = 0x7F07004B;
		public static final int cover = 0x7F070055;
		public static final int done = 0x7F07007C;
		public static final int footer = 0x7F07008A;
		public static final int gif_info = 0x7F0700C0;
		public static final int indicator = 0x7F0700D1;
		public static final int mask_view = 0x7F0700E7;
		public static final int media_image = 0x7F0700E9;
		public static final int name = 0x7F0700EF;
		public static final int path = 0x7F0700FB;
		public static final int photoview = 0x7F0700FC;
		public static final int play_view = 0x7F0700FD;
		public static final int preview = 0x7F0700FE;
		public static final int recycler_view = 0x7F070111;
		public static final int size = 0x7F070138;
		public static final int textView_size = 0x7F070151;
		public static final int top = 0x7F07015C;
		public static final int video_info = 0x7F0701D9;
		public static final int viewpager = 0x7F0701DA;
	}

	public static final class layout {
		public static final int dcloud_gallery_folders_view_item = 0x7F090027;
		public static final int dcloud_gallery_media_view_item = 0x7F090028;
		public static final int dcloud_gallery_picker_actionbar = 0x7F090029;
		public static final int dcloud_gallery_picker_main = 0x7F09002A;
		public static final int dcloud_gallery_preview_actionbar = 0x7F09002B;
		public static final int dcloud_gallery_preview_bottombar = 0x7F09002C;
		public static final int dcloud_gallery_preview_fragment_item = 0x7F09002D;
		public static final int dcloud_gallery_preview_main = 0x7F09002E;

		private layout() {}
	}

	public static final class string {
		public static final int dcloud_gallery_library_name = 0x7F0B004B;
		public static final int dcloud_gallery_read_external_storage = 0x7F0B004F;
		public static final int dcloud_gallery_select = 0x7F0B0050;
		public static final int dcloud_gallery_video = 0x7F0B0055;
		public static final int dcloud_gallery_all_dir_name = 0x7F0B0044;

		public static final int dcloud_gallery_all_image = 0x7F0B0045;
		public static final int dcloud_gallery_all_video = 0x7F0B0046;
		public static final int dcloud_gallery_cant_play_video = 0x7F0B0048;
		public static final int dcloud_gallery_count_string = 0x7F0B0049;
		public static final int dcloud_gallery_done = 0x7F0B004A;
		public static final int dcloud_gallery_msg_amount_limit = 0x7F0B004C;
		public static final int dcloud_gallery_msg_size_limit = 0x7F0B004D;
		public static final int dcloud_gallery_preview = 0x7F0B004E;
		public static final int dcloud_gallery_select_image_title = 0x7F0B0051;
		public static final int dcloud_gallery_select_null = 0x7F0B0052;
		public static final int dcloud_gallery_select_title = 0x7F0B0053;
		public static final int dcloud_gallery_select_video_title = 0x7F0B0054;
		public static final int dcloud_gallery_video_dir_name = 0x7F0B0056;

		private string() {}
	}

	public static final class xml {
		public static final int dcloud_gallery_file_dmc_paths = 0x7F0E0001;

		private xml() {}
	}
}
