/*
 * Translates payment schedules both ways between DTOs and persistence models, with schedule
 * columns kept in the model's DAO and a list of child schedule properties alongside. The key is
 * organization, customer account code and customer account id. Going into the model, the key and
 * target model are settled, the base mapper runs, and the schedule columns are copied. Then the
 * property list is rebuilt by keying the existing children and handing each DTO property, with its
 * matching old model, to the shared property mapper. The reverse path copies the columns into a
 * new or given DTO and replaces its property list.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.PaymentSchedule;
import dtv.xst.cleandto.cat.PaymentScheduleProperty;
import dtv.xst.dao.cat.IPaymentSchedule;
import dtv.xst.dao.cat.IPaymentScheduleProperty;
import dtv.xst.dao.cat.PaymentScheduleId;
import dtv.xst.dao.cat.PaymentSchedulePropertyId;
import dtv.xst.dao.cat.impl.PaymentScheduleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for db table PaymentSchedule.
 */
@SuppressWarnings("all")
public class MapperPaymentSchedule extends AbstractCleanDTOMapper {
	/**
	 * Shared mapper, empty until getInstance first sets it.
	 */
	private static AtomicReference<MapperPaymentSchedule> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet keeps only the first instance stored, and a thread that loses the race returns
     * that one, so all callers share it.
     */
    public static MapperPaymentSchedule getInstance() {
        MapperPaymentSchedule mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPaymentSchedule();
            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    
    /**
     * The key uses the account code as well as the account id; argDto must not be null.
     */
    public PaymentScheduleId createModelId(PaymentSchedule argDto
    ) throws Exception {
		PaymentScheduleId id = new PaymentScheduleId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountCode(argDto.getCustAccountCode());
		id.setCustAccountId(argDto.getCustAccountId());
		return id;
    }
    
    
    public IPaymentSchedule dtoToModel(PaymentSchedule argDto
    ) throws Exception {
        return dtoToModel(argDto, null, null);
    }
        
    /**
     * A null argModelId is derived from the DTO, and a null argModel is procured for the resulting
     * id.
     */
    public IPaymentSchedule dtoToModel(PaymentSchedule argDto, IPaymentSchedule argModel, PaymentScheduleId argModelId 
    ) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IPaymentSchedule dtoToModelImpl(PaymentSchedule argDto, IPaymentSchedule argModel, PaymentScheduleId argModelId
    ) throws Exception {
        // A null DTO maps to null without creating or changing any model.
        if (argDto == null) {
            return null;
        }

		PaymentScheduleId modelId= ((argModelId != null) ? argModelId : createModelId(argDto));
		if (argModel == null) {
            argModel = procureModel(modelId, IPaymentSchedule.class);
        }

        //Invoke daoImpl mapper
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        //Invoke attributes mapper

		PaymentScheduleDAO theDao = (PaymentScheduleDAO)((IDataModelImpl)argModel).getDAO();
 		// Copied after the base mapper, so these DTO values are what the DAO holds for these
 		// columns.
 		theDao.setOrganizationId(argDto.getOrganizationId());
 		theDao.setCustAccountCode(argDto.getCustAccountCode());
 		theDao.setCustAccountId(argDto.getCustAccountId());
 		theDao.setBeginDate(argDto.getBeginDate());
 		theDao.setIntervalTypeEnum(argDto.getIntervalTypeEnum());
 		theDao.setIntervalCount(argDto.getIntervalCount());
 		theDao.setTotalPaymentAmount(argDto.getTotalPaymentAmount());
 		theDao.setPaymentCount(argDto.getPaymentCount());

        //Invoke dto relationship mappers
		//Created and Identify reference models to be copied into relationship
		Map<PaymentSchedulePropertyId, IPaymentScheduleProperty> mapOfPaymentSchedulePropertyModelsById = 
		argModel.getProperties().stream()
		.collect(Collectors.toMap(e -> (PaymentSchedulePropertyId) e.getObjectId(), e->e));
		//Clear list of mappings to build up again
		argModel.getProperties().clear();
		//Build up list of mappings 
		for (PaymentScheduleProperty dtoPaymentScheduleProperty : argDto.getProperties()) {
			// The map of old child models by key was taken before the clear, so a DTO property
			// whose key matches reuses that model, and on a miss null is passed to dtoToModel.
			// Children absent from the DTO are left out, and the rest are added in DTO order. For
			// example, old keys P1 and P2 with DTO keys P2 and P3 give P2 reused and P3 new.
			// Duplicate old keys make Collectors.toMap throw IllegalStateException.
			MapperPaymentScheduleProperty mapperPaymentScheduleProperty = MapperPaymentScheduleProperty.getInstance();
			PaymentSchedulePropertyId relModelId = mapperPaymentScheduleProperty.createModelId(dtoPaymentScheduleProperty);
			IPaymentScheduleProperty modelPaymentScheduleProperty= 
					mapperPaymentScheduleProperty.dtoToModel(dtoPaymentScheduleProperty, mapOfPaymentSchedulePropertyModelsById.get(relModelId), relModelId);
			argModel.addPaymentScheduleProperty(modelPaymentScheduleProperty);
		}
        // The returned model is the passed argModel when one was given.
        return argModel;
    }

    public PaymentSchedule modelToDto(IPaymentSchedule argModel
    ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected PaymentSchedule modelToDtoImpl(IPaymentSchedule argModel, PaymentSchedule argDto
    ) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A given argDto is filled in place; otherwise a new one is created.
        if (argDto == null) {
            argDto = new PaymentSchedule();
        }
        //Invoke daoImpl mapper
        super.modelToDtoImpl(argModel, argDto);
        
        //Invoke attributes mapper

		PaymentScheduleDAO theDao = (PaymentScheduleDAO)((IDataModelImpl)argModel).getDAO();
		// The cast above throws ClassCastException if the model's DAO is not a PaymentScheduleDAO.
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCustAccountCode(theDao.getCustAccountCode());
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setBeginDate(theDao.getBeginDate());
		argDto.setIntervalTypeEnum(theDao.getIntervalTypeEnum());
		argDto.setIntervalCount(theDao.getIntervalCount());
		argDto.setTotalPaymentAmount(theDao.getTotalPaymentAmount());
		argDto.setPaymentCount(theDao.getPaymentCount());
	
		//Invoke dto relationship mappers
		List<PaymentScheduleProperty> listPaymentScheduleProperty= new ArrayList<>();
		// Each child is converted in model order, and the finished list replaces the DTO's
		// property list.
		for (IPaymentScheduleProperty modelPaymentScheduleProperty :  argModel.getProperties()) {
			listPaymentScheduleProperty.add(MapperPaymentScheduleProperty.getInstance().modelToDto(modelPaymentScheduleProperty));
		}
		argDto.setProperties(listPaymentScheduleProperty);
		
        return argDto;
    }
    
}
