/*
 * Shared base for mappers that copy between DTOs and persistence models: it copies the four audit
 * fields (create and update date and user) in both directions and finds or creates the model for a
 * given object id. Subclasses call these helpers before copying their own fields.
 */
package com.oracle.xstore.cleandtomapper;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;

public abstract class AbstractCleanDTOMapper {

    protected void dtoToModelImpl(final AbstractCleanDTO argDto, final IDataModel argModel, final IObjectId argObjId) {
        argModel.setCreateDate(argDto.getCreateDate());
        argModel.setCreateUserId(argDto.getCreateUserId());
        argModel.setUpdateDate(argDto.getUpdateDate());
        argModel.setUpdateUserId(argDto.getUpdateUserId());
    }

    protected void modelToDtoImpl(final IDataModel argModel, final AbstractCleanDTO argDto) {
        argDto.setCreateDate(argModel.getCreateDate());
        argDto.setCreateUserId(argModel.getCreateUserId());
        argDto.setUpdateDate(argModel.getUpdateDate());
        argDto.setUpdateUserId(argModel.getUpdateUserId());
    }
    
    /**
     * Looks the object up by id first; only when that lookup yields null is a new object of the
     * given interface created. Callers therefore get the stored object when there is one and a
     * fresh one otherwise.
     */
    protected <T extends IDataModel> T procureModel(final IObjectId argObjId, final Class<T> argInterface) throws Exception {
        T model;
        model = (T) DataFactory.getObjectByIdNoThrow(argObjId);
        if (model == null) {
            model = DataFactory.createObject(argObjId, argInterface);
        }
        return model;
    }

}
