package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FlashSales;
import dtv.xst.cleandto.rpt.FlashSalesProperty;
import dtv.xst.dao.rpt.FlashSalesId;
import dtv.xst.dao.rpt.FlashSalesPropertyId;
import dtv.xst.dao.rpt.IFlashSales;
import dtv.xst.dao.rpt.IFlashSalesProperty;
import dtv.xst.dao.rpt.impl.FlashSalesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
    Mapper for class FlashSales.
*/
public class  MapperFlashSales
extends       AbstractCleanDTOMapper
{
    // ............................................................................................
    // Static access to instance of this class
    // ............................................................................................

    /** Atomic instance of this mapper */
    private static AtomicReference<MapperFlashSales> ATOMICINSTANCE = new AtomicReference<MapperFlashSales>();

    /**
        Gets instance of this mapper
        @return     MapperFlashSales instance.
    */
    public static MapperFlashSales getInstance()
    {
        // A plain read is enough on the fast path; the reference is only empty before the first
        // call in the process.
        MapperFlashSales myInstance = ATOMICINSTANCE.get();

        if (myInstance == null)
        {
            myInstance = new MapperFlashSales();

            // Two threads can both see null and build a mapper; compareAndSet lets only the first
            // one publish it, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, myInstance))
            {
                // Another thread won the race, so its instance is used and the one built here is
                // dropped.
                myInstance = ATOMICINSTANCE.get();
            }
        }

        return myInstance;
    }

    /**
        Creates Id for FlashSalesModel
        @param  argDto
        @return FlashSalesId instance built from the data in the argDto.
        @throws Exception
    */
    public FlashSalesId createModelId(FlashSales argDto)
    throws Exception
    {
        // The key is organization, location, business date, workstation and line number; two DTOs
        // equal in these five fields map to the same model.
        FlashSalesId myId = new FlashSalesId();
        myId.setOrganizationId(argDto.getOrganizationId());
        myId.setRetailLocationId(argDto.getRetailLocationId());
        myId.setBusinessDate(argDto.getBusinessDate());
        myId.setWorkstationId(argDto.getWorkstationId());
        myId.setLineEnum(argDto.getLineEnum());
        return myId;
    }

    /**
        Convenience to call dtoToModel with null parameters.
        @param  argDto
        @return FlashSalesModel instance built from the data in the argDto.
        @throws Exception
    */
    public IFlashSales dtoToModel(FlashSales argDto)
    throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
        Entry point to call dtoToModelImpl.
        @param  argDto - the data for the model.
        @param  argModel - target Model (can be null)
        @param  argModelId - id of the target Model (can be null)
        @return FlashSalesModel instance.
        @throws Exception when things go wrong.
    */
    public IFlashSales dtoToModel(FlashSales argDto,
                                         IFlashSales argModel,
                                         FlashSalesId argModelId)
    throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IFlashSales dtoToModelImpl(FlashSales argDto, IFlashSales argModel, FlashSalesId argModelId)
    throws Exception
    {
        // A null DTO yields a null model rather than an exception, so callers may pass optional
        // children straight through.
        if (argDto == null)
        {
            return null;
        }
        // A caller-supplied id wins over one built from the DTO, so the two are not checked
        // against each other.
        FlashSalesId myId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            // Only looked up or created when no target model was given; a passed-in model is
            // updated in place.
            argModel = procureModel(myId, IFlashSales.class);
        }
        // The base mapping runs before the DAO fields are set, so any values it writes to the same
        // fields are overwritten below.
        super.dtoToModelImpl(argDto, argModel, myId);
        // The cast assumes the model is backed by a FlashSalesDAO; any other model implementation
        // fails here with a ClassCastException.
        FlashSalesDAO theDao = (FlashSalesDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setLineEnum(argDto.getLineEnum());
        theDao.setLineCount(argDto.getLineCount());
        theDao.setLineAmt(argDto.getLineAmt());
        theDao.setForeignAmt(argDto.getForeignAmt());
        theDao.setCurrencyId(argDto.getCurrencyId());
        // Get the existing properties keyed by their ids.
        Map<FlashSalesPropertyId, IFlashSalesProperty> mapOfFlashSalesPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (FlashSalesPropertyId) e.getObjectId(), e -> e));
        // Clear the properties.
        argModel.getProperties().clear();
        // Create or update properties.
        for (FlashSalesProperty dtoFlashSalesProperty : argDto.getProperties())
        {
            // Existing property models are reused when their id matches one in the DTO, so their
            // state carries over; properties absent from the DTO stay out of the cleared list.
            MapperFlashSalesProperty mapperFlashSalesProperty = MapperFlashSalesProperty.getInstance();
            FlashSalesPropertyId relModelId = mapperFlashSalesProperty.createModelId(dtoFlashSalesProperty);
            // Collectors.toMap throws IllegalStateException if two existing properties share an
            // id, before the list is cleared.
            IFlashSalesProperty modelFlashSalesProperty = mapperFlashSalesProperty.dtoToModel(dtoFlashSalesProperty, mapOfFlashSalesPropertyModelsById.get(relModelId), relModelId);
            argModel.addFlashSalesProperty(modelFlashSalesProperty);
        }

        return argModel;
    }

    /**
        Convenience to call modelToDto with a null dto as the target.
        @param  argModel
        @return FlashSales instance
        @throws Exception
    */
    public FlashSales modelToDto(IFlashSales argModel)
    throws Exception
    {
        // Always fills a new DTO; the two-argument form lets a subclass reuse an existing one.
        return modelToDtoImpl(argModel, null);
    }

    protected FlashSales modelToDtoImpl(IFlashSales argModel, FlashSales argDto)
    throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new FlashSales();
        }
        super.modelToDtoImpl(argModel, argDto);
        FlashSalesDAO theDao = (FlashSalesDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setLineEnum(theDao.getLineEnum());
        argDto.setLineCount(theDao.getLineCount());
        argDto.setLineAmt(theDao.getLineAmt());
        argDto.setForeignAmt(theDao.getForeignAmt());
        argDto.setCurrencyId(theDao.getCurrencyId());
        // Get properties and add to the dto
        List<FlashSalesProperty> listFlashSalesProperty = new ArrayList<FlashSalesProperty>();
        // Each property is mapped through its own mapper, so an empty property list gives an
        // empty, not null, list on the DTO.
        for (IFlashSalesProperty modelFlashSalesProperty : argModel.getProperties())
        {
            listFlashSalesProperty.add(MapperFlashSalesProperty.getInstance().modelToDto(modelFlashSalesProperty));
        }
        argDto.setProperties(listFlashSalesProperty);

        return argDto;
    }

}
