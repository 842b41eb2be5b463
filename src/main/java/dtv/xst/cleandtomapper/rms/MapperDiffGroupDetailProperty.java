/*
 * Converts between a DiffGroupDetailProperty DTO and its IDiffGroupDetailProperty model, with one
 * shared mapper from getInstance. dtoToModel keys the model by organization, diff group, diff and
 * property code, reusing a given model or obtaining one through procureModel, and copies all eight
 * fields onto its DAO after the base class step. modelToDto reads the same eight fields back into
 * a DTO. MapperDiffGroupDetail calls it for each child, passing the matched existing model and its
 * id.
 */
package dtv.xst.cleandtomapper.rms;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rms.DiffGroupDetailProperty;
import dtv.xst.dao.rms.DiffGroupDetailPropertyId;
import dtv.xst.dao.rms.IDiffGroupDetailProperty;
import dtv.xst.dao.rms.impl.DiffGroupDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handle mapping between DiffGroupDetailProperty and IDiffGroupDetailProperty.
 */
public class MapperDiffGroupDetailProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper holder, null until the first getInstance stores one.
     */
    private static AtomicReference<MapperDiffGroupDetailProperty> ATOMICINSTANCE = new AtomicReference<>();
    public static MapperDiffGroupDetailProperty getInstance() {
        // Attempt to get current instance.
        MapperDiffGroupDetailProperty mapper = ATOMICINSTANCE.get();

        // If null, create and set instance
        if (mapper == null) {
            mapper = new MapperDiffGroupDetailProperty();
            // Compare and set with a null, if we could not set, get existing instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Another thread stored its mapper first, so that instance is returned and this
                // new one is thrown away.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Four key parts; type and the string, date and decimal values are excluded, so DTOs differing
     * only in those map to ids with equal fields. A null argDto throws NullPointerException.
     */
    public DiffGroupDetailPropertyId createModelId(DiffGroupDetailProperty argDto)
        throws Exception
    {
        DiffGroupDetailPropertyId id = new DiffGroupDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiffGroupId(argDto.getDiffGroupId());
        id.setDiffId(argDto.getDiffId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IDiffGroupDetailProperty dtoToModel(DiffGroupDetailProperty argDto)
        throws Exception
    {
        // Null model and id mean the id is built from the DTO and the model comes from
        // procureModel.
        return dtoToModel(argDto, null, null);
    }

    public IDiffGroupDetailProperty dtoToModel(DiffGroupDetailProperty argDto,
            IDiffGroupDetailProperty argModel, DiffGroupDetailPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDiffGroupDetailProperty dtoToModelImpl(
            DiffGroupDetailProperty argDto, IDiffGroupDetailProperty argModel, DiffGroupDetailPropertyId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // When the parent mapper passes the id it already built for matching, it is reused here
        // instead of being rebuilt.
        DiffGroupDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(modelId, IDiffGroupDetailProperty.class);
        }

        // The base step runs before the DAO writes, so the DTO values below take effect last.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by a
        // DiffGroupDetailPropertyDAO.
        DiffGroupDetailPropertyDAO theDao = (DiffGroupDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiffGroupId(argDto.getDiffGroupId());
        theDao.setDiffId(argDto.getDiffId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public DiffGroupDetailProperty modelToDto(IDiffGroupDetailProperty argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DiffGroupDetailProperty modelToDtoImpl(IDiffGroupDetailProperty argModel, DiffGroupDetailProperty argDto)
        throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new DiffGroupDetailProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // Fields are read straight from the DAO, matching the eight written in dtoToModelImpl.
        DiffGroupDetailPropertyDAO theDao = (DiffGroupDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiffGroupId(theDao.getDiffGroupId());
        argDto.setDiffId(theDao.getDiffId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
