/*
 * Converts hourly sales report records between the SalesByHour DTO and the ISalesByHour model in
 * both directions, along with their child property records. DTO to model: it builds or takes a
 * key, obtains a model, copies each field onto the model's DAO, then rebuilds the child list
 * through MapperSalesByHourProperty, reusing child models that match. Model to DTO reads the same
 * DAO fields back and maps each child through that same mapper.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.SalesByHour;
import dtv.xst.cleandto.rpt.SalesByHourProperty;
import dtv.xst.dao.rpt.ISalesByHour;
import dtv.xst.dao.rpt.ISalesByHourProperty;
import dtv.xst.dao.rpt.SalesByHourId;
import dtv.xst.dao.rpt.SalesByHourPropertyId;
import dtv.xst.dao.rpt.impl.SalesByHourDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSalesByHour
extends AbstractCleanDTOMapper
{

    private static AtomicReference<MapperSalesByHour> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperSalesByHour getInstance()
    {
        MapperSalesByHour theMapper = ATOMICINSTANCE.get();
        if (theMapper == null)
        {
            theMapper = new MapperSalesByHour();
            // If two threads both see null, only one compareAndSet succeeds. The losing thread
            // drops its own mapper and returns the winner's, so all callers share one instance.
            if (ATOMICINSTANCE.compareAndSet(null, theMapper) == false)
            {
                return ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    public SalesByHourId createModelId(SalesByHour argDto) throws Exception
    {
        SalesByHourId theId = new SalesByHourId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setWorkstationId(argDto.getWorkstationId());
        theId.setHour(argDto.getHour());
        theId.setBusinessDate(argDto.getBusinessDate());
        return theId;
    }

    /**
     * @param argDto
    * @return ISalesByHour
    */
    public ISalesByHour dtoToModel(SalesByHour argDto) throws Exception
    {
        // Passing a null model and id makes dtoToModelImpl derive the key from the DTO and obtain
        // the model through procureModel.
        return dtoToModel(argDto, null, null);
    }

    /**
     * @param argDto
     * @return ISalesByHour
     */
    public ISalesByHour dtoToModel(SalesByHour argDto, ISalesByHour argModel, SalesByHourId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISalesByHour dtoToModelImpl(SalesByHour argDto, ISalesByHour argModel, SalesByHourId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id wins over one derived from the DTO. The key fields below are still
        // copied from the DTO, so the DAO holds the DTO's key values either way.
        SalesByHourId theModelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(theModelId, ISalesByHour.class);
        }
        super.dtoToModelImpl(argDto, argModel, theModelId);
        // The model must be an IDataModelImpl whose DAO is a SalesByHourDAO; anything else fails
        // here with a ClassCastException.
        SalesByHourDAO theDao = (SalesByHourDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setHour(argDto.getHour());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransCount(argDto.getTransCount());
        theDao.setQty(argDto.getQty());
        theDao.setNetSales(argDto.getNetSales());
        theDao.setGrossSales(argDto.getGrossSales());
        theDao.setCurrencyId(argDto.getCurrencyId());

        // Existing children are indexed by object id before the clear below empties the list, so
        // children the DTO still carries can be reused. Duplicate ids make toMap throw
        // IllegalStateException.
        Map<SalesByHourPropertyId, ISalesByHourProperty> mapOfSalesByHourPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (SalesByHourPropertyId)e.getObjectId(), e -> e));
        // The model's children become exactly the DTO's, in DTO order. For example, with A and B
        // on the model and B and C in the DTO, B is reused and updated, C is newly obtained and A
        // is dropped.
        argModel.getProperties().clear();
        for (SalesByHourProperty dtoSalesByHourProperty : argDto.getProperties())
        {
            MapperSalesByHourProperty mapperSalesByHourProperty = MapperSalesByHourProperty.getInstance();
            SalesByHourPropertyId relModelId = mapperSalesByHourProperty.createModelId(dtoSalesByHourProperty);
            // A match needs the id built from the DTO to equal the stored object id. On a miss,
            // null is passed and the property mapper obtains a new child.
            ISalesByHourProperty modelSalesByHourProperty = mapperSalesByHourProperty.dtoToModel(dtoSalesByHourProperty,
              mapOfSalesByHourPropertyModelsById.get(relModelId), relModelId);
           argModel.addSalesByHourProperty(modelSalesByHourProperty);
        }

        return argModel;
    }

    /**
     * Create DTO from model
     *
     * @param argModel
     * @return SalesByHour DTO
     */
    public SalesByHour modelToDto(ISalesByHour argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Create DTO from model
     *
     * @param argModel
     * @param argDto
     * @return dto
     */
    protected SalesByHour modelToDtoImpl(ISalesByHour argModel, SalesByHour argDto) throws Exception
    {
        // A null model maps to null; when no DTO is given, a new one is created and filled.
        if (argModel == null)
        {
            return null;
        }
        if (argDto == null)
        {
            argDto = new SalesByHour();
        }
        super.modelToDtoImpl(argModel, argDto);
        SalesByHourDAO theDao = (SalesByHourDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setHour(theDao.getHour());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransCount(theDao.getTransCount());
        argDto.setQty(theDao.getQty());
        argDto.setNetSales(theDao.getNetSales());
        argDto.setGrossSales(theDao.getGrossSales());
        argDto.setCurrencyId(theDao.getCurrencyId());
        // A fresh list replaces any children already on the DTO, in the order the model returns
        // them.
        List<SalesByHourProperty> listSalesByHourProperty = new ArrayList<>();
        for (ISalesByHourProperty modelSalesByHourProperty : argModel.getProperties())
        {
           listSalesByHourProperty.add(MapperSalesByHourProperty.getInstance().modelToDto(modelSalesByHourProperty));
        }
        argDto.setProperties(listSalesByHourProperty);

        return argDto;
    }

}
