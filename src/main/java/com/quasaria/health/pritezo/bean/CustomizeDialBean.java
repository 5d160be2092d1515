/*
 * Holds the dial listing returned by the dial endpoints: a status code and message, plus a list of
 * DataDTO entries that may each carry ComponentsDTO records. R1ClockActions parses only the
 * response's data array, straight into a list of DataDTO, and passes that list to its callbacks.
 * All three types are plain mutable beans filled by name-based JSON mapping, so each field name is
 * also the JSON key it is read from. None of the setters check their input.
 */
package com.quasaria.health.pritezo.bean;

import java.util.List;

public class CustomizeDialBean {

    /**
     * Status code from the response body; as an int it reads 0 when the key is absent.
     */
    private int errorCode;
    private String errorMsg;
    /**
     * Null, not empty, until it is set or mapped from a data key in the response.
     */
    private List<DataDTO> data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One dial entry; R1ClockActions builds lists of these from the response's data array, so
     * renaming a field changes which JSON key fills it.
     */
    public static class DataDTO {

        private int id;
        private String name;
        private String lcd;
        private String type;
        private String binUrl;
        /**
         * Primitive numeric fields such as this one fall back to 0 when the response omits them,
         * so a 0 cannot be told apart from a missing value.
         */
        private int binSize;
        private int binVersion;
        private String toolVersion;
        private String deviceImgUrl;
        private String previewImgUrl;
        private String imgUrl;
        private String customer;
        /**
         * Typed as Object so the mapper accepts any JSON value here, whereas R1ClockItemBean
         * declares the same key as a String.
         */
        private Object componentsRaw;
        /**
         * Set independently of components; no code here derives one from the other.
         */
        private int hasComponent;
        private String createTime;
        private String creatorId;
        private Object relatedProject;
        private int dialNum;
        private int downloadCount;
        /**
         * Null when the response omits the key, so callers must null-check getComponents before
         * iterating.
         */
        private List<ComponentsDTO> components;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLcd() {
            return lcd;
        }

        public String getType() {
            return type;
        }

        public String getBinUrl() {
            return binUrl;
        }

        public int getBinSize() {
            return binSize;
        }

        public int getBinVersion() {
            return binVersion;
        }

        public String getToolVersion() {
            return toolVersion;
        }

        public String getDeviceImgUrl() {
            return deviceImgUrl;
        }

        public String getPreviewImgUrl() {
            return previewImgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCustomer() {
            return customer;
        }

        public Object getComponentsRaw() {
            return componentsRaw;
        }

        public int getHasComponent() {
            return hasComponent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public Object getRelatedProject() {
            return relatedProject;
        }

        public int getDialNum() {
            return dialNum;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public List<ComponentsDTO> getComponents() {
            return components;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLcd(String lcd) {
            this.lcd = lcd;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBinUrl(String binUrl) {
            this.binUrl = binUrl;
        }

        public void setBinSize(int binSize) {
            this.binSize = binSize;
        }

        public void setBinVersion(int binVersion) {
            this.binVersion = binVersion;
        }

        public void setToolVersion(String toolVersion) {
            this.toolVersion = toolVersion;
        }

        public void setDeviceImgUrl(String deviceImgUrl) {
            this.deviceImgUrl = deviceImgUrl;
        }

        public void setPreviewImgUrl(String previewImgUrl) {
            this.previewImgUrl = previewImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public void setComponentsRaw(Object componentsRaw) {
            this.componentsRaw = componentsRaw;
        }

        public void setHasComponent(int hasComponent) {
            this.hasComponent = hasComponent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setRelatedProject(Object relatedProject) {
            this.relatedProject = relatedProject;
        }

        public void setDialNum(int dialNum) {
            this.dialNum = dialNum;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setComponents(List<ComponentsDTO> components) {
            this.components = components;
        }

        /**
         * Component entry of a dial, mapped field by field from each object in the components
         * array.
         */
        public static class ComponentsDTO {

            private int positionX;
            private int positionY;
            private int width;
            private int height;
            /**
             * Stored independently of urls; nothing here checks it against urls.size().
             */
            private int count;
            private int enable;
            /**
             * Null when the key is absent; the list instance comes from the mapper, not from this
             * class.
             */
            private List<String> urls;

            public int getPositionX() {
                return positionX;
            }

            public int getPositionY() {
                return positionY;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getCount() {
                return count;
            }

            public int getEnable() {
                return enable;
            }

            public List<String> getUrls() {
                return urls;
            }

            public void setPositionX(int positionX) {
                this.positionX = positionX;
            }

            public void setPositionY(int positionY) {
                this.positionY = positionY;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public void setUrls(List<String> urls) {
                this.urls = urls;
            }
        }
    }
}
