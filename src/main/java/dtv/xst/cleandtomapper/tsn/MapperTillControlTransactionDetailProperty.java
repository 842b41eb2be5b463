/*
 * Converts single till-control transaction detail property DTOs into persistent models and back,
 * using one shared instance. The detail mapper calls createModelId to key each property and hands
 * over any existing model with that id. dtoToModelImpl procures a model only when none is given,
 * runs the base mapping, then writes the key fields, the type and the string, date and decimal
 * values onto the model's DAO. modelToDtoImpl copies the same eleven fields back into a new or
 * supplied DTO. There are no child lists or references.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TillControlTransactionDetailProperty;
import dtv.xst.dao.tsn.ITillControlTransactionDetailProperty;
import dtv.xst.dao.tsn.TillControlTransactionDetailPropertyId;
import dtv.xst.dao.tsn.impl.TillControlTransactionDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTillControlTransactionDetailProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the lazily created shared mapper; it is filled at most once, by compareAndSet.
     */
    private static AtomicReference<MapperTillControlTransactionDetailProperty> ATOMICINSTANCE =
            new AtomicReference<>();

    /**
     * If two threads race, only the first compareAndSet stores its mapper. The other returns that
     * stored instance, so every caller gets the same object.
     */
    static public MapperTillControlTransactionDetailProperty getInstance()
    {
        MapperTillControlTransactionDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null)
        {
            mapper = new MapperTillControlTransactionDetailProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The property code is the seventh key part and tells apart the properties belonging to one
     * detail line. Two DTOs with the same code on the same line get equal ids.
     */
    public TillControlTransactionDetailPropertyId createModelId(
        TillControlTransactionDetailProperty argDto)
        throws Exception
    {
        TillControlTransactionDetailPropertyId id = new TillControlTransactionDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITillControlTransactionDetailProperty dtoToModel(
        TillControlTransactionDetailProperty argDto)
            throws Exception
    {
        // With null model and id, the id is built from the DTO and a model is procured.
        return dtoToModel(argDto, null, null);
    }

    public ITillControlTransactionDetailProperty dtoToModel(
        TillControlTransactionDetailProperty argDto,
        ITillControlTransactionDetailProperty argModel,
        TillControlTransactionDetailPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITillControlTransactionDetailProperty dtoToModelImpl(
        TillControlTransactionDetailProperty argDto,
        ITillControlTransactionDetailProperty argModel,
        TillControlTransactionDetailPropertyId argModelId)
        throws Exception
    {
        // A null DTO yields null without procuring a model.
        if (argDto == null)
        {
            return null;
        }

        // Model ID
        TillControlTransactionDetailPropertyId modelId =
                (argModelId != null ? argModelId : createModelId(argDto));
        // Model
        if (argModel == null)
        {
            argModel = procureModel(modelId, ITillControlTransactionDetailProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires an IDataModelImpl backed by a TillControlTransactionDetailPropertyDAO,
        // otherwise a ClassCastException is thrown.
        TillControlTransactionDetailPropertyDAO theDao = (TillControlTransactionDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Simple members
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All three value fields are copied whatever the type holds, so a null value in the DTO
        // overwrites the model's value.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        // Return the model
        return argModel;
    }

    public TillControlTransactionDetailProperty modelToDto(
        ITillControlTransactionDetailProperty argModel)
            throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected TillControlTransactionDetailProperty modelToDtoImpl(
        ITillControlTransactionDetailProperty argModel,
        TillControlTransactionDetailProperty argDto)
            throws Exception
    {
        // A null model maps to a null DTO.
        if (argModel == null)
        {
            return null;
        }

        // Model DTO
        if (argDto == null)
        {
            // A caller-supplied DTO is filled in place; otherwise a new one is created.
            argDto = new TillControlTransactionDetailProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reads the values straight from the DAO, mirroring the writes in dtoToModelImpl field for
        // field.
        TillControlTransactionDetailPropertyDAO theDao = (TillControlTransactionDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // Simple members
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        // Return the DTO
        return argDto;
    }
}
