/*
 * Converts between a DiffGroupHeadProperty DTO and its IDiffGroupHeadProperty model, with one
 * shared mapper from getInstance. dtoToModel keys the model by organization, diff group and
 * property code, reuses a given model or obtains one via procureModel, and copies all seven fields
 * onto its DAO after the base class step. modelToDto reads those seven fields back into a DTO.
 * MapperDiffGroupHead calls it per child with the matched existing model and id.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffGroupHeadProperty;
import dtv.xst.dao.rms.DiffGroupHeadPropertyId;
import dtv.xst.dao.rms.IDiffGroupHeadProperty;
import dtv.xst.dao.rms.impl.DiffGroupHeadPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handle mapping between DiffGroupHeadProperty and IDiffGroupHeadProperty.
 */
public class MapperDiffGroupHeadProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper; null until the first getInstance call.
     */
    private static AtomicReference<MapperDiffGroupHeadProperty> ATOMICINSTANCE = new AtomicReference<>();
    public static MapperDiffGroupHeadProperty getInstance() {
        // Attempt to get current instance.
        MapperDiffGroupHeadProperty mapper = ATOMICINSTANCE.get();

        // If null, create and set instance
        if (mapper == null) {
            mapper = new MapperDiffGroupHeadProperty();
            // Compare and set with a null, if we could not set, get existing instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // compareAndSet failed because another thread already stored a mapper, so that
                // instance is returned.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Three key parts; type and the value fields are left out, so they never change which existing
     * child a DTO matches. A null argDto throws NullPointerException.
     */
    public DiffGroupHeadPropertyId createModelId(DiffGroupHeadProperty argDto)
        throws Exception
    {
        DiffGroupHeadPropertyId id = new DiffGroupHeadPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffGroupId(argDto.getDiffGroupId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IDiffGroupHeadProperty dtoToModel(DiffGroupHeadProperty argDto)
        throws Exception
    {
        // Null model and id lead to an id built from the DTO and a model from procureModel.
        return dtoToModel(argDto, null, null);
    }

    public IDiffGroupHeadProperty dtoToModel(DiffGroupHeadProperty argDto,
            IDiffGroupHeadProperty argModel, DiffGroupHeadPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffGroupHeadProperty dtoToModelImpl(
            DiffGroupHeadProperty argDto, IDiffGroupHeadProperty argModel, DiffGroupHeadPropertyId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // An id passed by the parent mapper is reused rather than rebuilt.
        DiffGroupHeadPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(modelId, IDiffGroupHeadProperty.class);
        }

        // The base step precedes the DAO writes, so the DTO values set below are applied last.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by a
        // DiffGroupHeadPropertyDAO.
        DiffGroupHeadPropertyDAO theDao = (DiffGroupHeadPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffGroupId(argDto.getDiffGroupId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public DiffGroupHeadProperty modelToDto(IDiffGroupHeadProperty argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DiffGroupHeadProperty modelToDtoImpl(IDiffGroupHeadProperty argModel, DiffGroupHeadProperty argDto)
        throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new DiffGroupHeadProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // The DTO gets the seven DAO fields that dtoToModelImpl writes.
        DiffGroupHeadPropertyDAO theDao = (DiffGroupHeadPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffGroupId(theDao.getDiffGroupId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
