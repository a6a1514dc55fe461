/*
 * Carries update-check data across Android process and component boundaries by flattening it into
 * a Parcel. The outer bean holds one nested version record and hands its whole payload to that
 * record's own Parcelable code, so the write and read sequences of both classes must stay in step.
 * Either class can be rebuilt through its CREATOR, which calls the Parcel constructor, or by
 * filling an existing instance with readFromParcel.
 */
package com.sylenor.xiaodong.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBean implements Parcelable {

    private VersionInfoVoDTO versionInfoVo;

    public UpdateBean() {

    }

    public VersionInfoVoDTO getVersionInfoVo() {
        return versionInfoVo;
    }

    public void setVersionInfoVo(VersionInfoVoDTO versionInfoVo) {
        this.versionInfoVo = versionInfoVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the nested class so the read side can find its CREATOR; a
        // null record is written as a null marker and reads back as null.
        dest.writeParcelable(this.versionInfoVo, flags);
    }

    public void readFromParcel(Parcel source) {
        // Must mirror writeToParcel exactly; the nested class's loader is passed so the CREATOR
        // lookup works in whichever process unparcels it.
        this.versionInfoVo = source.readParcelable(VersionInfoVoDTO.class.getClassLoader());
    }

    public UpdateBean(Parcel in) {
        this.versionInfoVo = in.readParcelable(VersionInfoVoDTO.class.getClassLoader());
    }

    /**
     * The framework uses this to rebuild beans; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<UpdateBean> CREATOR = new Parcelable.Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel source) {
            return new UpdateBean(source);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };

    /**
     * 版本描述数据
     */
    public static class VersionInfoVoDTO implements Parcelable {
        private String title;   // 版本标题
        private String version; // 版本号
        private String content; // 更新内容描述
        private String linkUrl; // 链接
        private String extra;   // 更多信息
        /**
         * Boxed, so it stays null when never set; a caller that unboxes it straight into a boolean
         * would throw.
         */
        private Boolean forceUp;  // 是否强制更新

        public VersionInfoVoDTO() {

        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public Boolean isForceUp() {
            return forceUp;
        }

        public void setForceUp(Boolean forceUp) {
            this.forceUp = forceUp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the wire format: title, version, content, linkUrl, forceUp,
            // extra. Both readers below must consume values in this same sequence, or every later
            // field shifts into the wrong slot.
            dest.writeString(this.title);
            dest.writeString(this.version);
            dest.writeString(this.content);
            dest.writeString(this.linkUrl);
            // writeValue tags the value's type, which lets a null forceUp round-trip as null.
            dest.writeValue(this.forceUp);
            dest.writeString(this.extra);
        }

        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.version = source.readString();
            this.content = source.readString();
            this.linkUrl = source.readString();
            // readValue returns the tagged object, so the cast yields null when null was written.
            this.forceUp = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.extra = source.readString();
        }

        public VersionInfoVoDTO(Parcel in) {
            this.title = in.readString();
            this.version = in.readString();
            this.content = in.readString();
            this.linkUrl = in.readString();
            this.forceUp = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.extra = in.readString();
        }

        public static final Parcelable.Creator<VersionInfoVoDTO> CREATOR = new Parcelable.Creator<VersionInfoVoDTO>() {
            @Override
            public VersionInfoVoDTO createFromParcel(Parcel source) {
                return new VersionInfoVoDTO(source);
            }

            @Override
            public VersionInfoVoDTO[] newArray(int size) {
                return new VersionInfoVoDTO[size];
            }
        };
    }
}
