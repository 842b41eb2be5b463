/*
 * Converts a mobile server property between its transfer object and its persistent model by
 * copying each field through the model's DAO, in both directions. One shared mapper comes from
 * getInstance. dtoToModel takes the key from createModelId when no id is given and procures a
 * model when none is supplied. modelToDto fills a new DTO. In both directions the base class maps
 * first, then the entity's own fields are copied.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.MobileServerProperty;
import dtv.xst.dao.ctl.IMobileServerProperty;
import dtv.xst.dao.ctl.MobileServerPropertyId;
import dtv.xst.dao.ctl.impl.MobileServerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMobileServerProperty extends AbstractCleanDTOMapper{
    
    //Boilerplate cruft allowing singleton behaviour                        
    private static AtomicReference<MapperMobileServerProperty> ATOMICINSTANCE = new AtomicReference<MapperMobileServerProperty>();
    
    /**
     * compareAndSet stores only the first mapper. A thread that loses the race throws away the one
     * it built and returns the stored one, so every caller gets the same object even if the
     * constructor ran more than once.
     */
    public static MapperMobileServerProperty getInstance(){
        MapperMobileServerProperty mapper = ATOMICINSTANCE.get();
        if(mapper==null){
          mapper = new MapperMobileServerProperty();
          if(ATOMICINSTANCE.compareAndSet(null, mapper)){
             return mapper;
          } else{
            return ATOMICINSTANCE.get();
          }
        }
                    
        return mapper;
    }
               
    /**
     * The key is organization, retail location, hostname, port and property code, so DTOs that
     * differ in any one of these map to different models. A null DTO throws NullPointerException
     * here.
     */
    public MobileServerPropertyId createModelId(MobileServerProperty argDto) throws Exception {
        MobileServerPropertyId id = new MobileServerPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setRetailLocationId(argDto.getRetailLocationId());

        id.setHostname(argDto.getHostname());

        id.setPort(argDto.getPort());

        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }           
           
    public IMobileServerProperty dtoToModel(MobileServerProperty argDto) throws Exception {
        // Passing null for both the model and the id lets dtoToModelImpl derive the id and procure
        // the model itself.
        return dtoToModel(argDto, null /* argModel */, null /* argModelId */);
    }

    public IMobileServerProperty dtoToModel(MobileServerProperty argDto,
		IMobileServerProperty argModel,
        MobileServerPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel,  argModelId);  
    }
    
    protected IMobileServerProperty dtoToModelImpl(MobileServerProperty argDto,
			IMobileServerProperty argModel,
            MobileServerPropertyId argModelId) throws Exception {
        // A null DTO maps to null without deriving an id or procuring a model.
        if(argDto == null) {
            return null;
        }
                     
        // An id supplied by the caller takes precedence over one derived from the DTO.
        MobileServerPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = (IMobileServerProperty)procureModel(modelId, IMobileServerProperty.class);
        }

        // The base-class mapping runs before the field copies below, so these copies are applied
        // last.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException if the model is not an IDataModelImpl or its DAO is
        // not a MobileServerPropertyDAO.
        MobileServerPropertyDAO theDao = ((MobileServerPropertyDAO)((IDataModelImpl)argModel).getDAO());

        // The key fields are written from the DTO, even when a separate id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setHostname(argDto.getHostname());
        theDao.setPort(argDto.getPort());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    } 
    
    public MobileServerProperty modelToDto(IMobileServerProperty argModel) throws Exception {   
        return modelToDtoImpl(argModel,  null);   
    }
    
    /**
     * A null model yields null. Otherwise a new DTO is filled, because modelToDto always passes
     * null for argDto.
     */
    protected MobileServerProperty modelToDtoImpl(IMobileServerProperty argModel, MobileServerProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new MobileServerProperty();
        }
        super.modelToDtoImpl(argModel, argDto); 
        // This reads the same DAO that dtoToModelImpl writes, so a round trip carries all nine
        // fields.
        MobileServerPropertyDAO theDao = ((MobileServerPropertyDAO)((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setHostname(theDao.getHostname());
        argDto.setPort(theDao.getPort());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    } 

    
    
}
